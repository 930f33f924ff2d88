// Stand-in for the YouTube player API's internal unchecked wrapper of a RemoteException (obfuscated as v9.j_2).
package v9;

import android.os.RemoteException;

public final class j_2 extends RuntimeException {
    public j_2(RemoteException cause) {
        super(cause);
    }
}
