// Stand-in for Cast's internal Logger: a tag, and a message formatter.
package com.google.android.gms.cast.internal;

import java.util.Locale;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public String format(String format, Object... args) {
        return args.length == 0 ? format : String.format(Locale.ROOT, format, args);
    }
}
