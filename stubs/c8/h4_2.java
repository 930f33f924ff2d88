// Stand-in for a Play services content-provider source (obfuscated as c8.h4_2): resolver a, uri b, columns h.
package c8;

import android.content.ContentResolver;
import android.net.Uri;

public class h4_2 {
    public static final String[] h = {"key", "value"};
    public ContentResolver a;
    public Uri b;
}
