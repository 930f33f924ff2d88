// Stand-in for a Play services callback binder (obfuscated as x7.i_2): any call back completes its task.
package x7;

import android.os.Binder;
import android.os.Parcel;

public class i_2 extends Binder {
    private final m8.j_2 task;

    public i_2(m8.j_2 task) {
        this.task = task;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        task.a.q(null);
        return true;
    }
}
