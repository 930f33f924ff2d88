// Stand-in for Cast's ExpandedControllerActivity (obfuscated as e7.a_2): a plain screen with the title of the item
// that the current session's remote media client plays.
package e7;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.cast.framework.media.b_2;

import z6.l_2;
import z6.n_2;

public class a_2 extends f.e_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        com.google.android.gms.cast.framework.a_2 session = a7.b_2.f(this).e().c();
        b_2 client = session == null ? null : session.m();
        n_2 status = client == null ? null : client.h();
        l_2 item = status == null ? null : status.C(status.q);
        if (item != null && item.o.r != null) {
            title.setText(item.o.r.p.getString(z6.i_2.TITLE));
        }
        setContentView(title);
    }
}
