/*
 * Static helpers that turn epoch milliseconds and Date objects into text, parse text back, and
 * measure day and minute differences. Each formatting or parsing method builds its own
 * SimpleDateFormat on every call, using a pattern from StringDecoder.decode, so no formatter
 * instance is shared between calls. Two methods format the value from
 * ServerTimeUtil.getServerTime, while the other "now" methods use the device clock through new
 * Date(). Day differences either divide raw milliseconds or first cut both instants back to local
 * midnight with Calendar.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * desc : 日期格式化工具类
 */
public class DateUtils3 {

    /**
     * Parsing with a ParsePosition starting at 0 returns null instead of throwing when the text
     * does not match, and any text after the matched part is ignored.
     */
    public static Date parseDate(String dateStr) {

        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})

        );
        ParsePosition pos = new ParsePosition(0);
        return formatter.parse(dateStr, pos);
    }

    public static String formatMillis(long longTime) {


        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));


        return formatter.format(new Date(longTime));
    }

    public static String getMinuteOfHour(long time) {
        // 去掉整天的部分
        final long aDay = 24 * 60 * 60 * 1000;


        // The arithmetic works on raw UTC milliseconds, not local time, so the result is the
        // minute within the UTC hour. For example, 90,061,000 ms gives x = 3,661,000 and y =
        // 61,000, which returns "1". Because division truncates toward zero, a negative input such
        // as -60,000 returns "-1".
        long x = time - (aDay * (time / aDay));
        // 去掉整小时的部分，余下的换算成分钟
        final long hour = 60 * 60 * 1000;

        long y = x - (hour * (x / hour));
        return y / 60000 + "";

    }

    public static long parseTime(String timestamp) {

        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ParsePosition pos = new ParsePosition(0);
        Date date = formatter.parse(timestamp, pos);
        // A failed parse returns 0L, which looks the same as the epoch instant itself.
        return date != null ? date.getTime() : 0L;
    }

    public static int daysBetween(Date smdate, Date bdate) {

        long time1 = smdate.getTime();
        long time2 = bdate.getTime();
        // Only whole 24-hour blocks are counted, truncating toward zero. For example, two instants
        // 23 hours apart give 0. If bdate is earlier than smdate, the result is negative.
        long between_days = (time2 - time1) / (1000 * 3600 * 24);
        return (int) between_days;
    }

    public static String formatTimestamp(long timestamp) {



        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));


        return formatter.format(new Date(timestamp));
    }

    public static String formatDate(Date date) {

        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

        return formatter.format(date);
    }

    public static boolean isSameDay(long date1, long date2) {

        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // SimpleDateFormat.format accepts a Number as epoch milliseconds. The two values therefore
        // count as the same day only when their formatted strings match exactly, so the pattern's
        // precision decides the result.
        String day1 = formatter.format(date1);
        String day2 = formatter.format(date2);
        return day1.equals(day2);
    }

    public static long daysBetweenDates(long date1, long date2) {
        //开始时间
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date(date1));
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);
        //结束时间
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date(date2));
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);
        // Both times are first cut back to local midnight, and Math.round then absorbs 23- or
        // 25-hour daylight-saving days. For example, 23:59 one day and 00:01 the next gives 1.
        // Math.abs makes the order of the arguments irrelevant.
        long betweenDate = Math.round((calendar2.getTime().getTime() - calendar1.getTime().getTime()) / (1000.0 * 60 * 60 * 24));
        return Math.abs(betweenDate);
    }

    public static String formatNow() {
        java.util.Date date = new java.util.Date();

        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

        return formatter.format(date);
    }

    public static String formatDateValue(Date date) {

        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

        return formatter.format(date);
    }

    public static String formatServerTime() {
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The value formatted here comes from ServerTimeUtil.getServerTime, not from the device
        // clock.
        return formatter.format(ServerTimeUtil.getServerTime());
    }

    public static String formatCurrentDate() {
        java.util.Date date = new java.util.Date();

        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

        return formatter.format(date);
    }

    public static String formatServerDate() {

        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

        return formatter.format(ServerTimeUtil.getServerTime());
    }

    public static String formatLocalNow() {
        java.util.Date date = new java.util.Date();
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return formatter.format(date);
    }


}
