// Stand-in for Play services' BaseGmsClient (obfuscated as l7.b_2): w gives the connected service.
package l7;

import android.os.IInterface;

public abstract class b_2 {
    public abstract IInterface w();
}
