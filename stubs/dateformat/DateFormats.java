// Stand-in for a date-format library's forPattern: a java.text formatter for the pattern (US digits and names).
package dateformat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {

    public static SimpleDateFormat forPattern(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US);
    }
}
