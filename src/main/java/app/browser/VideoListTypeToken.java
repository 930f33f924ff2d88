package app.browser;

import com.dorromex.videourllibrary.browser.VideoUrlListActivity;

import java.util.ArrayList;

import typeinfo.TypeHolder;

/**
 * Carries the ArrayList<String> type of the found-URL list; the activity passed in is not kept.
 */
public class VideoListTypeToken extends TypeHolder<ArrayList<String>> {
    public VideoListTypeToken(VideoUrlListActivity activity) {
    }
}
