/*
 * Binder interface for reading boolean, int, long and string flag values by key, each call
 * carrying a default and an int source, plus an init call.
 */
package app.flags;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface FlagProvider extends IInterface {
    boolean getBooleanFlagValue(String key, boolean defaultValue, int source);

    int getIntFlagValue(String key, int defaultValue, int source);

    long getLongFlagValue(String key, long defaultValue, int source);

    String getStringFlagValue(String key, String defaultValue, int source);

    void init(IObjectWrapper remoteObject);
}
