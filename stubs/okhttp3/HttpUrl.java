// Stand-in for OkHttp's HttpUrl parsing: an http or https URL's host, lower-cased; Companion.get throws
// IllegalArgumentException for anything else.
package okhttp3;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public class HttpUrl {
    public static final Companion Companion = new Companion();

    private final String host;

    HttpUrl(String host) {
        this.host = host;
    }

    public String host() {
        return host;
    }

    public static final class Companion {

        public HttpUrl get(String url) {
            URL parsed;
            try {
                parsed = new URL(url);
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException(e);
            }
            String scheme = parsed.getProtocol();
            if (!(scheme.equals("http") || scheme.equals("https")) || parsed.getHost().isEmpty()) {
                throw new IllegalArgumentException("Expected an http or https URL: " + url);
            }
            // Only lower-cases the host; OkHttp also converts internationalized names to their
            // ASCII (punycode) form.
            return new HttpUrl(parsed.getHost().toLowerCase(Locale.ROOT));
        }
    }
}
