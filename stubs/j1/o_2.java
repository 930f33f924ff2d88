// Stand-in for Room's DatabaseConfiguration: a = open-helper factory, b = context, c = file name.
package j1;

import android.content.Context;

public final class o_2 {
    public final m1.c_2.Factory a;
    public final Context b;
    public final String c;

    public o_2(Context context, String name) {
        this.a = m1.c_2::new;
        this.b = context;
        this.c = name;
    }
}
