// Stand-in for the YouTube player API's internal unchecked wrapper of a RemoteException.
package com.google.android.youtube.player.internal;

import android.os.RemoteException;

public final class UncheckedRemoteException extends RuntimeException {
    public UncheckedRemoteException(RemoteException cause) {
        super(cause);
    }
}
