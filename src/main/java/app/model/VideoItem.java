/*
 * Holds one saved video's fields as public, mutable values and reports type 1 to the library list;
 * equality and hashing use only id.
 */
package app.model;

/**
 * A row of video_table. Equal by id, so a list read again from the database still contains the
 * items shown before.
 */
public class VideoItem implements SelectableEntry {
    /**
     * The constructor never sets it, so it stays 0 until something assigns it after a database
     * read.
     */
    public int id;
    public String folder;
    public String uri;
    public String name;
    public String thumbnail;
    public String referer;
    public String timeAdded;
    public String favIcon;
    public String mimeType;
    public boolean isSelected;

    public VideoItem(String folder, String uri, String name, String thumbnail, String referer,
                     String timeAdded, String favIcon, String mimeType, boolean isSelected) {
        this.folder = folder;
        this.uri = uri;
        this.name = name;
        this.thumbnail = thumbnail;
        this.referer = referer;
        this.timeAdded = timeAdded;
        this.favIcon = favIcon;
        this.mimeType = mimeType;
        this.isSelected = isSelected;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean equals(Object other) {
        // Every other field is ignored, so two items that both still have id 0 are equal even when
        // their URLs differ.
        return other instanceof VideoItem && ((VideoItem) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
