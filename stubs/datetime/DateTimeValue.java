// Stand-in for a date-time library's value type: the moment it is made, in the default time zone when formatted.
package datetime;

import java.util.Date;

public class DateTimeValue extends Date {
}
