/*
 * Keeps a shared set of blocked host names and answers whether a URL or host falls under it.
 * loadHostList downloads a plain-text list from a fixed address and adds each line to the set.
 * isBlockedUrl extracts the host with OkHttp's HttpUrl, and isBlockedHost matches that host or any
 * of its parent domains. Until a load finishes, lookups see only the hosts added so far.
 */
package app.browser;

import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okio.Buffer;
import okio.InputStreamSource;
import okio.Source;
import okio.Timeout;
import okio.internal.LineReader;

import okhttp3.HttpUrl;

public class HostBlocklist {

    /** Filled by the fetcher's thread while the UI thread checks hosts. */
    public static final Set<String> hosts = Collections.synchronizedSet(new HashSet<>());

    /**
     * An unparsable URL yields an empty host, which isBlockedHost reports as not blocked.
     */
    public static boolean isBlockedUrl(String url) {
        HttpUrl httpUrlOrNull = null;
        try {
            httpUrlOrNull = HttpUrl.Companion.get(url);
        } catch (IllegalArgumentException e) {
            // Not a valid URL; treated as having no host
        }
        return isBlockedHost((httpUrlOrNull != null ? httpUrlOrNull.host() : ""));
    }

    public static void loadHostList() throws IOException {
        InputStream stream = new URL("https://gist.githubusercontent.com/example-user/00000000000000000000000000000000/raw").openStream();

        // The stream is closed in the finally block whether reading ends normally or by an
        // exception.
        try {
            Source reader = new InputStreamSource(stream, new Timeout());
            Buffer sink = new Buffer();
            // Each pass reads one line. It first scans sink for a newline and pulls 8192-byte
            // chunks from the stream until a newline appears or the stream ends.
            while (true) {
                String line = null;

                // Find the next newline, reading more data as needed
                long fromIndex = 0;
                long newlineIndex;
                while (true) {
                    if (fromIndex < Long.MAX_VALUE) {
                        // The search starts after bytes already scanned, so each chunk is checked
                        // only once.
                        newlineIndex = sink.indexOf((byte) '\n', fromIndex, Long.MAX_VALUE);
                        if (newlineIndex != -1L) {
                            break;
                        }
                        long byteCount = sink.size();
                        if (byteCount < Long.MAX_VALUE && reader.read(sink, 8192L) != -1L) {
                            fromIndex = Math.max(fromIndex, byteCount);
                            continue;
                        }
                    }
                    // Reached once the stream is exhausted without a newline in sink.
                    newlineIndex = -1L;
                    break;
                }

                // With no newline left, any remaining bytes form a final line without a
                // terminator. An empty sink leaves line null, which ends the outer loop.
                if (newlineIndex == -1L) {
                    long byteCount = sink.size();
                    if (byteCount != 0) {
                        if (!(byteCount >= 0)) {
                            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
                        }
                        // byteCount was just taken from sink.size(), so this loop stops on its
                        // first check and enoughBytes stays true.
                        boolean enoughBytes = true;
                        while (true) {
                            if (sink.size() >= byteCount) {
                                break;
                            }
                            if (reader.read(sink, 8192L) == -1) {
                                enoughBytes = false;
                                break;
                            }
                        }

                        if (!enoughBytes) {
                            throw new EOFException();
                        }
                        line = sink.readUtf8(byteCount);
                    }
                } else {
                    // Consumes the bytes up to and including the newline and returns the text
                    // before it.
                    line = LineReader.readUtf8Line(sink, newlineIndex);
                }

                if (line == null) {
                    break;
                }

                // Lines are stored exactly as read, so blank lines or surrounding spaces go into
                // the set unchanged and only exact host strings match.
                hosts.add(line);
            }
            reader.close();
            sink.skip(sink.size());
        } finally {
            stream.close();
        }
    }

    /**
     * Checks the host itself, then recurses on the part after the first dot. Example: for a.b.com
     * it tests a.b.com and then b.com; com has no dot, so it returns false without a lookup. A
     * host with no dot at all is never matched, even if it is listed.
     */
    public static boolean isBlockedHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        int dot = host.indexOf('.');
        if (dot >= 0) {
            if (hosts.contains(host) || ((dot + 1 < host.length() && isBlockedHost(host.substring(dot + 1))))) {
                return true;
            }
        }
        return false;
    }
}
