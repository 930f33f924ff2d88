// Stand-in for androidx.collection's ArrayMap (obfuscated as s.a_2), on java.util.HashMap.
package s;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
    public a_2(int capacity) {
        super(capacity);
    }
}
