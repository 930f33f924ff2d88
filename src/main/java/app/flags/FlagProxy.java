package app.flags;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps a binder whose object is not local; asBinder returns that same binder.
 */
public final class FlagProxy implements FlagProvider, IInterface {
    public final IBinder remoteBinder;

    public FlagProxy(IBinder binder) {
        remoteBinder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return remoteBinder;
    }
}
