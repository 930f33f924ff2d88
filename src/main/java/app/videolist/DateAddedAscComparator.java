/*
 * Sorts videos oldest first by the moment each stored time_added names, parsed through
 * TextKeys.sortKey.
 */
package app.videolist;

import app.model.VideoItem;
import app.util.TextKeys;

import java.util.Comparator;

/**
 * Orders VideoItems by time added, oldest first.
 */
public final class DateAddedAscComparator implements Comparator<VideoItem> {
    public static final DateAddedAscComparator INSTANCE = new DateAddedAscComparator();

    @Override
    public int compare(VideoItem first, VideoItem second) {
        // Both strings are parsed on every comparison, and a time that cannot be parsed throws and
        // ends the sort.
        return TextKeys.sortKey(first.timeAdded).compareTo(TextKeys.sortKey(second.timeAdded));
    }
}
