package app.browser;

import com.dorromex.videourllibrary.browser.VideoUrlListActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Carries the ArrayList<String> type of the found-URL list; the activity passed in is not kept.
 */
public class VideoListTypeToken extends TypeToken<ArrayList<String>> {
    public VideoListTypeToken(VideoUrlListActivity activity) {
    }
}
