/*
 * A shared, stateless comparator that sorts videos newest first by their timeAdded sort keys.
 */
package app.dateorder;

import app.model.VideoItem;
import app.util.TextKeys;

import java.util.Comparator;

/**
 * Orders VideoItems by time added, newest first.
 */
public final class DateAddedDescComparator implements Comparator<VideoItem> {
    public static final DateAddedDescComparator INSTANCE = new DateAddedDescComparator();

    @Override
    public int compare(VideoItem first, VideoItem second) {
        // Comparing second to first reverses the key order, so the larger key comes first.
        return TextKeys.sortKey(second.timeAdded).compareTo(TextKeys.sortKey(first.timeAdded));
    }
}
