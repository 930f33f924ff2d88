/*
 * Sorts folders by name in reverse String.compareTo order, through a shared, stateless instance.
 */
package app.videolist;

import app.model.FileItem;

import java.util.Comparator;

/**
 * Orders folders (FileItems) by name, descending.
 */
public final class FolderNameDescComparator implements Comparator<FileItem> {
    public static final FolderNameDescComparator INSTANCE = new FolderNameDescComparator();

    @Override
    public int compare(FileItem first, FileItem second) {
        // The comparison is case-sensitive, so "apple" comes before "Zoo" here.
        return second.name.compareTo(first.name);
    }
}
