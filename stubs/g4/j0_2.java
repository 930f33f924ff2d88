// Stand-in for ExoPlayer's MediaItem (obfuscated as g4.j0_2): one playlist entry, kept by its uri.
package g4;

import android.net.Uri;

public final class j0_2 {
    public final Uri uri;

    private j0_2(Uri uri) {
        this.uri = uri;
    }

    /** fromUri. */
    public static j0_2 c(String uri) {
        return new j0_2(Uri.parse(uri));
    }
}
