// Stand-in for Firebase's Component and its Builder (obfuscated as fa.c_2 / fa.c_2.b_2).
package fa;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c_2<T> {
    public final Class<T> type;
    public final List<l_2> dependencies;
    /** 0 a plain component, 1 one of a set. */
    public final int kind;
    public final f_2 factory;

    c_2(Class<T> type, List<l_2> dependencies, int kind, f_2 factory) {
        this.type = type;
        this.dependencies = Collections.unmodifiableList(dependencies);
        this.kind = kind;
        this.factory = factory;
    }

    public static <T> b_2<T> a(Class<T> type) {
        return new b_2<>(type);
    }

    public static final class b_2<T> {
        private final Class<T> type;
        private final List<l_2> dependencies = new ArrayList<>();
        public int d;
        public f_2 e;

        b_2(Class<T> type) {
            this.type = type;
        }

        public b_2<T> a(l_2 dependency) {
            dependencies.add(dependency);
            return this;
        }

        public c_2<T> b() {
            if (e == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new c_2<>(type, new ArrayList<>(dependencies), d, e);
        }
    }
}
