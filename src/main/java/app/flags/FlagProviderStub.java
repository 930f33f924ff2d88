/*
 * Turns an IBinder into a FlagProvider: null gives null, a local object registered under the
 * provider descriptor is used directly, and any other binder is wrapped in a FlagProxy.
 */
package app.flags;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.flags.StubBase;

public abstract class FlagProviderStub extends StubBase implements FlagProvider {
    public static FlagProvider asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        return queryLocalInterface instanceof FlagProvider ? (FlagProvider) queryLocalInterface : new FlagProxy(iBinder);
    }
}
