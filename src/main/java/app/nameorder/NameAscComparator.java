/*
 * Sorts videos by name in String.compareTo order, through one stateless, shared instance.
 */
package app.nameorder;

import app.model.VideoItem;

import java.util.Comparator;

/**
 * Orders VideoItems by name, ascending (String.compareTo, as LibraryFragment.sortMapByTitleAsc).
 */
public final class NameAscComparator implements Comparator<VideoItem> {
    public static final NameAscComparator INSTANCE = new NameAscComparator();

    @Override
    public int compare(VideoItem first, VideoItem second) {
        // The comparison is case-sensitive, so "Zoo" comes before "apple"; a null name throws.
        return first.name.compareTo(second.name);
    }
}
