package app.videolist;

import java.util.List;

public final class ListIndexHelper {

    /**
     * Given the folders and videos lists, returns the item at position index
     * in the combined display list (folders first, videos after).
     */
    public static Object getItemAt(List folders, int index, List videos) {
        // Precondition: index >= folders.size(). For example, 3 folders and index 4 give
        // videos.get(1).
        return videos.get(index - folders.size());
    }
}
