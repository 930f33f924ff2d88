// Stand-in for Google's WebImage (obfuscated as k7.a_2).
package k7;

import android.net.Uri;

public class a_2 {
    public a_2(Uri url, int width, int height) {
    }
}
