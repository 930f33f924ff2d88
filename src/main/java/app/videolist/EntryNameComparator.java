/*
 * Orders VideoItems by the TextKeys sort key of their names, through a shared stateless INSTANCE;
 * any other object fails the cast.
 */
package app.videolist;

import app.model.VideoItem;
import app.util.TextKeys;

import java.util.Comparator;

public final class EntryNameComparator implements Comparator {
    public static final EntryNameComparator INSTANCE = new EntryNameComparator();

    @Override
    public final int compare(Object first, Object second) {
        return TextKeys.sortKey(((VideoItem) first).name).compareTo(TextKeys.sortKey(((VideoItem) second).name));
    }
}
