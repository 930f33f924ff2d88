/*
 * A Runnable that writes five columns of one video at once, from values fixed at construction.
 */
package app.folder.dao;

// Updates the thumbnail, uri, name and link (referer, favIcon) of video id.
public final class UrlTaskFull implements Runnable {
    public final DatabaseHelper target;
    public final int id;
    public final String thumbnail;
    public final String uri;
    public final String name;
    public final String referer;
    public final String favIcon;

    @Override
    public final void run() {
        // One DAO call sets the thumbnail, uri, name, referer and favIcon of the row with this id.
        target.itemDao.updateThumbnailUriNameAndReferer(id, thumbnail, uri, name, referer, favIcon);
    }

    public UrlTaskFull(DatabaseHelper databaseHelper, int id, String thumbnail, String uri, String name,
                       String referer, String favIcon) {
        this.target = databaseHelper;
        this.id = id;
        this.thumbnail = thumbnail;
        this.uri = uri;
        this.name = name;
        this.referer = referer;
        this.favIcon = favIcon;
    }
}
