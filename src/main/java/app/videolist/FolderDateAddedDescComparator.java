/*
 * Sorts folders newest first by parsing each time_added into a Date.
 */
package app.videolist;

import app.model.FileItem;
import app.util.TextKeys;

import java.util.Comparator;

/**
 * Orders folders (FileItems) by time added, newest first.
 */
public final class FolderDateAddedDescComparator implements Comparator<FileItem> {
    public static final FolderDateAddedDescComparator INSTANCE = new FolderDateAddedDescComparator();

    @Override
    public int compare(FileItem first, FileItem second) {
        // Times compare as instants, so 09:30+0000 is newer than 10:00+0200 (08:00 UTC) and sorts
        // first.
        return TextKeys.sortKey(second.timeAdded).compareTo(TextKeys.sortKey(first.timeAdded));
    }
}
