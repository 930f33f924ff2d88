package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.Clock;

/**
 * Sort keys of stored texts: a time_added value (Clock.PATTERN) orders as the moment it names.
 */
public final class TextKeys {

    public static Date sortKey(String timeAdded) {
        try {
            return new SimpleDateFormat(Clock.PATTERN, Locale.US).parse(timeAdded);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a stored time: " + timeAdded, e);
        }
    }
}
