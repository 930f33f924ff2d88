package app.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the database keeps them (time_added of folders and videos), and as the details dialog shows them.
 */
public final class Clock {
    /** For example 2024-05-01T13:45:10.123+0200. */
    public static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public static String now() {
        return new SimpleDateFormat(PATTERN, Locale.US).format(new Date());
    }

    /** A stored time as a date and time in the user's locale and time zone. */
    public static String format(String timeAdded) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(TextKeys.sortKey(timeAdded));
    }
}
