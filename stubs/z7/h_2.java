// Stand-in for Cast's image view binder (obfuscated as z7.h_2): image view b, optional placeholder e.
package z7;

import android.view.View;
import android.widget.ImageView;

public class h_2 {
    public ImageView b;
    public View e;
}
