package app.dateorder;

import app.model.VideoItem;

import java.util.Comparator;

import textutil.TextKeys;

/**
 * Orders VideoItems by time added, newest first.
 */
public final class DateAddedDescComparator implements Comparator<VideoItem> {
    public static final DateAddedDescComparator INSTANCE = new DateAddedDescComparator();

    @Override
    public int compare(VideoItem first, VideoItem second) {
        return TextKeys.sortKey(second.timeAdded).compareTo(TextKeys.sortKey(first.timeAdded));
    }
}
