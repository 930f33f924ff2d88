package app.browser;

import java.util.List;

/**
 * A media URL found on a page: the URL, its thumbnail once known, its media type and the page it
 * was found on.
 */
public class UrlEntry {
    public String url;
    public String thumbnail;
    /** The media type (MediaUrlDetector.detect); it is stored in the video's mimeType column. */
    public String mimeType;
    public String pageUrl;

    public UrlEntry(String url, String thumbnail, String mimeType, String pageUrl) {
        this.url = url;
        this.thumbnail = thumbnail;
        this.mimeType = mimeType;
        this.pageUrl = pageUrl;
    }

    /** Whether one of the entries has this URL. */
    public static boolean contains(List<UrlEntry> entries, String url) {
        for (UrlEntry entry : entries) {
            if (entry.url.equals(url)) {
                return true;
            }
        }
        return false;
    }
}
