package app.videolist;

import app.model.FileItem;

import java.util.Comparator;

import textutil.TextKeys;

/**
 * Orders FileItems by sort key, descending, because second is compared against first.
 */
public final class EntryKeyComparator implements Comparator {
    public static final EntryKeyComparator INSTANCE = new EntryKeyComparator();

    @Override
    public final int compare(Object first, Object second) {
        FileItem videoItem = (FileItem) first;
        return TextKeys.sortKey((((FileItem) second).timeAdded)).compareTo(TextKeys.sortKey((videoItem.timeAdded)));
    }
}
