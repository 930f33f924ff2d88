// Stand-in for the YouTube player API's internal player (the code names it androidx.appcompat.widget.b0_2); q loads videos.
package androidx.appcompat.widget;

import com.google.android.youtube.player.c_2;

public final class b0_2 implements c_2 {
    public final v9.e_2 q;

    public b0_2(v9.e_2 q) {
        this.q = q;
    }
}
