// Stand-in for Firebase's component container lookups (obfuscated as fa.v_2): one instance, or every one of a type.
package fa;

import java.util.Set;

public interface v_2 extends d_2 {
    <T> T a(Class<T> type);

    <T> Set<T> b(Class<T> type);
}
