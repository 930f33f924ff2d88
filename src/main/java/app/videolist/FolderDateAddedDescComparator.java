package app.videolist;

import app.model.FileItem;

import java.util.Comparator;

import textutil.TextKeys;

/**
 * Orders folders (FileItems) by time added, newest first.
 */
public final class FolderDateAddedDescComparator implements Comparator {
    public static final FolderDateAddedDescComparator INSTANCE = new FolderDateAddedDescComparator();

    @Override
    public final int compare(Object first, Object second) {
        FileItem videoItem = (FileItem) first;
        return TextKeys.sortKey((((FileItem) second).timeAdded)).compareTo(TextKeys.sortKey((videoItem.timeAdded)));
    }
}
