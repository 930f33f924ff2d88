package app.browser;

import android.net.Uri;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Tells a video or stream URL by the file extension of its path.
 */
public final class MediaUrlDetector {

    /** File extension to media type. */
    public static final Map<String, String> TYPES = new HashMap<>();

    static {
        TYPES.put("mp4", "video/mp4");
        TYPES.put("m4v", "video/mp4");
        TYPES.put("webm", "video/webm");
        TYPES.put("mkv", "video/x-matroska");
        TYPES.put("3gp", "video/3gpp");
        TYPES.put("mov", "video/quicktime");
        TYPES.put("flv", "video/x-flv");
        TYPES.put("m3u8", "application/x-mpegURL");
        TYPES.put("mpd", "application/dash+xml");
    }

    /**
     * The media type of the URL, e.g. "video/mp4" for ".../clip.mp4?t=1", or null when the URL
     * is no video.
     */
    public static String detect(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return null;
        }
        return TYPES.get(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
