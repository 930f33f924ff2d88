// Stand-in for a merged library class under this name: not a fragment class but Cast analytics pieces, the
// datatransport TransportFactory (r) and the listener of the Cast analytics dictionaries (n).
package androidx.fragment.app;

import android.content.SharedPreferences;

import m8.f_2;

public final class j0_2 implements f_2 {
    /** The listener of the dictionaries for this Cast context, client and preferences file. */
    public j0_2(a7.b_2 castContext, z7.z_2 analyticsClient, SharedPreferences preferences) {
    }

    /** getTransport: events of the named kind, in the given encoding. */
    public s3.f_2 r(String name, s3.b_2 encoding, a7.l_2 transformer) {
        return new s3.f_2(name, encoding, transformer);
    }

    /** The dictionaries arrived; there is no session analytics here to give them to. */
    @Override
    public void n(Object result) {
    }
}
