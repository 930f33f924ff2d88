package app.videolist;

import java.util.Comparator;
import java.util.Map;

import app.util.TextKeys;

/**
 * Orders (id, time added) entries by time, oldest first. The fragment argument is not kept.
 */
public final class EntryDateAscComparator implements Comparator<Map.Entry<Integer, String>> {

    public EntryDateAscComparator(LibraryFragment fragment) {
    }

    @Override
    public int compare(Map.Entry<Integer, String> first, Map.Entry<Integer, String> second) {
        return TextKeys.sortKey(first.getValue()).compareTo(TextKeys.sortKey(second.getValue()));
    }
}
