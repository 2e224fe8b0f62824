/*
 * Splits a millisecond duration into days, hours, minutes and seconds and joins them with
 * separator strings from StringDecoder.
 */
package unnamed;

import java.util.Date;

public class DurationFormatter {

    private DurationFormatter() {

    }

    public static String formatBetween(Date start, Date end) {
        return format(end.getTime() - start.getTime());
    }

    public static String format(long duration) {
        // Each unit takes the remainder left by the next larger unit, so 90061000 ms gives 1 day,
        // 1 hour, 1 minute and 1 second. Milliseconds below a second are dropped.
        long days = duration / (1000 * 60 * 60 * 24);
        long hours = (duration % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (duration % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (duration % (1000 * 60)) / 1000;

        return days + StringDecoder.decode(new byte[]{}, new byte[]{}) + hours + StringDecoder.decode(new byte[]{}, new byte[]{}) + minutes + StringDecoder.decode(new byte[]{}, new byte[]{}) + seconds + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
