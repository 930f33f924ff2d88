// Stand-in for Cast's internal Logger (obfuscated as f7.b_2): tag a, e formats a message.
package f7;

import java.util.Locale;

public final class b_2 {
    public final String a;

    public b_2(String tag) {
        this.a = tag;
    }

    public String e(String format, Object... args) {
        return args.length == 0 ? format : String.format(Locale.ROOT, format, args);
    }
}
