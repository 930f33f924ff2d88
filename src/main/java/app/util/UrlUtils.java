package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * YouTube links: whether a URL is a YouTube video, and its video id.
 */
public final class UrlUtils {
    // The 11-character id after watch?v= (anywhere in the query), youtu.be/, embed/, shorts/ or v/.
    private static final Pattern YOUTUBE_VIDEO = Pattern.compile(
            "^(?:https?://)?(?:[\\w-]+\\.)*(?:youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|shorts/|v/)|youtu\\.be/)([\\w-]{11})");

    public static boolean isYouTubeUrl(String url) {
        return getYouTubeVideoId(url) != null;
    }

    /** The video id, or null when the URL is not a YouTube video. */
    public static String getYouTubeVideoId(String url) {
        Matcher matcher = YOUTUBE_VIDEO.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
