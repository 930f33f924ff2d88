/*
 * Sorts videos by name in reverse String.compareTo order, through a shared, stateless instance.
 */
package app.sorting;

import app.model.VideoItem;

import java.util.Comparator;

/**
 * Orders VideoItems by name, descending.
 */
public final class NameDescComparator implements Comparator<VideoItem> {
    public static final NameDescComparator INSTANCE = new NameDescComparator();

    @Override
    public int compare(VideoItem first, VideoItem second) {
        // Swapping the operands reverses the order, so "b" comes before "a".
        return second.name.compareTo(first.name);
    }
}
