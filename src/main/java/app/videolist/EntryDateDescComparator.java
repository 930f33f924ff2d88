package app.videolist;

import java.util.Comparator;
import java.util.Map;

import app.util.TextKeys;

/**
 * Orders (id, time added) entries by time, newest first. The fragment argument is not kept.
 */
public final class EntryDateDescComparator implements Comparator<Map.Entry<Integer, String>> {

    public EntryDateDescComparator(LibraryFragment fragment) {
    }

    @Override
    public int compare(Map.Entry<Integer, String> first, Map.Entry<Integer, String> second) {
        return TextKeys.sortKey(second.getValue()).compareTo(TextKeys.sortKey(first.getValue()));
    }
}
