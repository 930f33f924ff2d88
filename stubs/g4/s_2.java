// Stand-in for ExoPlayer's ExoPlayer interface (obfuscated as g4.s_2) and its Builder.
package g4;

import android.content.Context;

public interface s_2 extends w0_2 {

    /** Builder: the app sets r (an option the stand-in does not use) and s (build called) itself. */
    final class b_2 {
        public final Context context;
        public boolean r;
        public boolean s;

        public b_2(Context context) {
            this.context = context;
        }
    }
}
