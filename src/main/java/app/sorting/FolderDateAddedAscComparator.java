package app.sorting;

import app.model.FileItem;
import app.util.TextKeys;

import java.util.Comparator;

/**
 * Orders folders (FileItems) by time added, oldest first; FolderDateAddedDescComparator is the reverse.
 */
public final class FolderDateAddedAscComparator implements Comparator<FileItem> {
    public static final FolderDateAddedAscComparator INSTANCE = new FolderDateAddedAscComparator();

    @Override
    public int compare(FileItem first, FileItem second) {
        return TextKeys.sortKey(first.timeAdded).compareTo(TextKeys.sortKey(second.timeAdded));
    }
}
