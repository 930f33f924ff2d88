// Stand-in for Play Billing's internal immutable list (obfuscated as e8.k_2): r is the empty list.
package e8;

import java.util.Collections;
import java.util.List;

public final class k_2 {
    public static final List<Object> r = Collections.emptyList();
}
