package app.videolist;

import app.model.FileItem;

import java.util.Comparator;

/**
 * Orders folders (FileItems) by name, ascending (String.compareTo, as LibraryFragment.sortMapByTitleAsc).
 */
public final class FolderNameAscComparator implements Comparator<FileItem> {
    public static final FolderNameAscComparator INSTANCE = new FolderNameAscComparator();

    @Override
    public int compare(FileItem first, FileItem second) {
        return first.name.compareTo(second.name);
    }
}
