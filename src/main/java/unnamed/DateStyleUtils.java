/*
 * Parses, reformats and shifts date strings and Date values. A string's format is not passed in:
 * detectDateStyle tries every parse-capable DateStyle strictly against the whole string, and the
 * string helpers route through it. Parsing and formatting share one SimpleDateFormat per thread,
 * which getCachedFormatter re-points to each requested pattern. Calendar arithmetic and field
 * reads use the default time zone and locale. Most helpers return null (or 0, or -1 for day
 * counts) instead of throwing when the input is null or cannot be parsed.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.syvetor.basis.utils.date.DateStyle;
import com.ibalife.ibaboss.utils.date.Week;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateStyleUtils {

    private static final String SEPARATOR_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * SimpleDateFormat is not thread-safe, so each thread keeps its own instance here instead of
     * sharing one.
     */
    private static final ThreadLocal<SimpleDateFormat> formatterCache = new ThreadLocal<>();

    private static final Object formatLock = new Object();

    /**
     * 获取将时间转成 HH:mm:ss 格式的字符串
     */
    public static String reformatAsTime(String dateString) {
        // Goes through detectDateStyle, so the result is null whenever no style strictly parses
        // the whole input.
        return convertToStyle(dateString, DateStyle.HH_MM_SS);
    }

    /**
     * 对 date 的指定时间字段加上 amount
     */
    private static Date addField(Date date, int calendarField, int amount) {
        if (date == null) return null;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add carries overflow into larger fields and clamps the day. For example,
        // 2024-01-31 plus one MONTH gives 2024-02-29, and 23:30 plus one HOUR_OF_DAY rolls over to
        // the next day.
        c.add(calendarField, amount);
        return c.getTime();
    }

    /**
     * 将 dateString 添加指定时间字段的时间后不进行转换
     */
    private static String addFieldToString(String dateString, int calendarField, int amount) {
        // The result is printed in the style that was detected for the input. If that style does
        // not print the changed field, the change only shows through the fields that do get
        // printed, such as a date moving forward when hours cross midnight.
        DateStyle dateStyle = detectDateStyle(dateString);
        if (dateStyle == null) {
            return null;
        }
        // A parse failure leaves date null; addField and formatDate pass that null through, so the
        // method returns null.
        Date date = parseDateWithStyle(dateString, dateStyle);
        date = addField(date, calendarField, amount);
        return formatWithStyle(date, dateStyle);
    }

    /**
     * 在 date 添加对应的 天数
     */
    public static Date addDays(Date date, int days) {
        return addField(date, Calendar.DAY_OF_MONTH, days);
    }

    /**
     * 将 dateString 添加对应的 天数，并按原格式返回
     */
    public static String addDaysToString(String dateString, int days) {
        return addFieldToString(dateString, Calendar.DAY_OF_MONTH, days);
    }

    /**
     * 将 dateString 转为 yyyy-MM-dd 格式
     */
    public static String reformatAsDate(String dateString) {
        return convertToStyle(dateString, DateStyle.YYYY_MM_DD);
    }

    /**
     * 添加对应的秒数
     */
    public static Date addSeconds(Date date, int seconds) {
        return addField(date, Calendar.SECOND, seconds);
    }

    /**
     * 提取 date 的秒数
     */
    public static int getSecond(Date date) {
        return getField(date, Calendar.SECOND);
    }

    /**
     * 将 dateString 的秒数提取出来
     */
    public static int getSecondFromString(String dateString) {
        Date date = parseDate(dateString);
        return getSecond(date);
    }

    /**
     * 在 dateString 添加对应的 秒数
     */
    public static String addSecondsToString(String dateString, int seconds) {
        return addFieldToString(dateString, Calendar.SECOND, seconds);
    }

    /**
     * 在 date 添加对应的 月份数
     */
    public static Date addMonths(Date date, int months) {
        return addField(date, Calendar.MONTH, months);
    }

    /**
     * 在 dateString 添加对应的 月份数
     */
    public static String addMonthsToString(String dateString, int months) {
        return addFieldToString(dateString, Calendar.MONTH, months);
    }

    /**
     * 将 Date 转化为 String
     */
    public static String formatDate(Date date, String pattern) {
        if (date != null) {
            try {
                // Reuses this thread's cached formatter. An invalid pattern throws inside
                // getCachedFormatter, and the catch turns that into a printed stack trace and a
                // null result.
                SimpleDateFormat simpleDateFormat = getCachedFormatter(pattern);
                return simpleDateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 在两两差值最小的一对时间中，取绝对值较大的一个
     */
    private static Date findClosestTime(List<Long> timesList) {
        // Each absolute difference is used as a map key pointing to the pair that produced it.
        Map<Long, long[]> resultMap = new HashMap<>();
        List<Long> difs = new ArrayList<>();
        Long best = null;
        if (timesList != null && timesList.size() > 0) {
            // A single time is returned as it is, with no pairing.
            if (timesList.size() <= 1) {
                best = timesList.get(0);
            } else {
                int i = 0;
                int j;
                for (; i < timesList.size(); i++) {
                    j = i + 1;
                    for (; j < timesList.size(); j++) {
                        // Compares every pair i<j, so n times give n*(n-1)/2 differences. For
                        // example, [1000, 5000, 5200] gives 4000, 4200 and 200.
                        long temp = Math.abs(timesList.get(i) - timesList.get(j));
                        difs.add(temp);
                        long[] evenTimes = {timesList.get(i), timesList.get(j)};
                        // Pairs with an equal difference overwrite each other, so the pair visited
                        // last keeps that key.
                        resultMap.put(temp, evenTimes);
                    }
                }

                long closest = -1L;

                if (!difs.isEmpty()) {
                    closest = difs.get(0);
                    for (j = 1; j < difs.size(); j++) {
                        if (closest > difs.get(j)) {
                            closest = difs.get(j);
                        }
                    }
                }

                if (closest != -1L) {
                    long[] evenTimes = resultMap.get(closest);
                    if (difs.size() > 0) {
                        // From the pair with the smallest difference, keeps the value with the
                        // larger magnitude. In the example above, the pair (5000, 5200) yields
                        // 5200. For positive epoch times this is the later one.
                        best = Math.abs(evenTimes[0]) > Math.abs(evenTimes[1]) ? evenTimes[0] : evenTimes[1];
                    }
                }
            }
        }
        return best != null ? new Date(best) : null;
    }

    /**
     * 对 dateString 使用 用户定义的格式 进行格式化
     */
    public static String reformatWithStyle(String dateString, DateStyle dateStyle) {
        return convertToStyle(dateString, dateStyle);
    }

    public static Date addHours(Date date, int hours) {
        return addField(date, Calendar.HOUR_OF_DAY, hours);
    }

    public static String addHoursToString(String dateString, int hours) {
        return addFieldToString(dateString, Calendar.HOUR_OF_DAY, hours);
    }

    /**
     * 通过两个格式转换 dateString
     */
    public static String convertDateString(String dateString, DateStyle formatStyle, DateStyle resultStyle) {
        // Returns null when either style is missing; it does not fall back to detection.
        if (formatStyle == null || resultStyle == null) {
            return null;
        }
        return convertDateFormat(dateString, formatStyle.getValue(), resultStyle.getValue());
    }

    /**
     * 通过两个格式转换 dateString
     */
    public static String convertDateFormat(String dateString, String formatPattern, String resultPattern) {
        // DateFormat.parse(String) may stop before the end of the text. A string with trailing
        // characters can therefore parse here even though detectDateStyle would reject it.
        Date date = parseDateWithPattern(dateString, formatPattern);
        return formatDate(date, resultPattern);
    }

    /**
     * 获取当前线程缓存的 SimpleDateFormat，并应用 pattern
     */
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat getCachedFormatter(String pattern)
            throws RuntimeException {
        // The formatter is created once per thread with lenient parsing off, so an input like
        // 2023-02-30 is rejected rather than rolled over into March.
        SimpleDateFormat formatter = formatterCache.get();
        if (null == formatter) {
            synchronized (formatLock) {
                formatter = new SimpleDateFormat(pattern);
                formatter.setLenient(false);
                formatterCache.set(formatter);
            }
        }
        // The pattern is reapplied on every call. A caller must finish using the returned
        // formatter before the same thread asks for another pattern.
        formatter.applyPattern(pattern);
        return formatter;
    }

    /**
     * 提取日期的小时数
     */
    public static int getHourOfDay(Date date) {
        return getField(date, Calendar.HOUR_OF_DAY);
    }

    /**
     * 提取日期字符串的小时数
     */
    public static int getHourOfDayFromString(String dateString) {
        Date date = parseDate(dateString);
        return getHourOfDay(date);
    }

    /**
     * 获取天数差额
     */
    public static int daysBetween(Date date1, Date date2) {
        // Formatting to a day string and parsing it back drops the time of day, so only calendar
        // dates are compared.
        String dateString1 = formatDay(date1);
        String dateString2 = formatDay(date2);
        Date date3 = parseDateWithStyle(dateString1, DateStyle.YYYY_MM_DD);
        Date date4 = parseDateWithStyle(dateString2, DateStyle.YYYY_MM_DD);
        if (date3 != null && date4 != null) {
            // Divides the absolute gap by 86,400,000 ms and truncates. For example, 2024-03-01
            // 23:59 and 2024-03-02 00:01 both become midnight values one day apart, giving 1
            // rather than 0.
            return (int) ((Math.abs(date3.getTime() - date4.getTime())) / (24 * 60 * 60 * 1000));
        }
        // -1 marks a null or unparseable date; real differences are never negative because of
        // Math.abs.
        return -1;
    }

    /**
     * 获取天数差额
     */
    public static int daysBetweenStrings(String dateString1, String dateString2) {
        // Each string is detected and parsed on its own, so the two inputs may be in different
        // styles.
        Date date1 = parseDate(dateString1);
        Date date2 = parseDate(dateString2);
        return daysBetween(date1, date2);
    }

    /**
     * 提取 date 的天数
     */
    public static int getDayOfMonth(Date date) {
        return getField(date, Calendar.DAY_OF_MONTH);
    }

    /**
     * 将 dateString 的天数提取出来
     */
    public static int getDayOfMonthFromString(String dateString) {
        Date date = parseDate(dateString);
        return getDayOfMonth(date);
    }

    /**
     * 提取 date 的分钟数
     */
    public static int getMinute(Date date) {
        return getField(date, Calendar.MINUTE);
    }

    /**
     * 将 dateString 的分钟数提取出来
     */
    public static int getMinuteFromString(String dateString) {
        Date date = parseDate(dateString);
        return getMinute(date);
    }

    /**
     * 提取 date 的月份数
     */
    public static int getMonthOfYear(Date date) {
        // Calendar.MONTH counts from 0, so January reads 0 and is returned as 1. A null date also
        // gives 1, because getField returns 0 for it.
        return getField(date, Calendar.MONTH) + 1;
    }

    /**
     * 将 dateString 的月份数提取出来
     */
    public static int getMonthFromString(String dateString) {
        Date date = parseDate(dateString);
        return getMonthOfYear(date);
    }

    /**
     * 提取 date 的年份数
     */
    public static int getYear(Date date) {
        return getField(date, Calendar.YEAR);
    }

    /**
     * 将 dateString 的年份数提取出来
     */
    public static int getYearFromString(String dateString) {
        Date date = parseDate(dateString);
        return getYear(date);
    }

    /**
     * 从 dateString 判断结果 返回 （日期所在星期数）
     */
    public static Week getWeekOfString(String dateString) {
        DateStyle dateStyle = detectDateStyle(dateString);
        if (dateStyle == null) {
            return null;
        }
        Date date = parseDateWithStyle(dateString, dateStyle);
        return getWeek(date);
    }

    /**
     * 将 date 转为 （日期所在星期数）
     */
    public static Week getWeek(Date date) {
        Week week = null;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); subtracting 1 maps it onto cases 0 to
        // 6.
        int weekNumber = c.get(Calendar.DAY_OF_WEEK) - 1;
        switch (weekNumber) {
            case 0:
                week = Week.SUNDAY;
                break;
            case 1:
                week = Week.MONDAY;
                break;
            case 2:
                week = Week.TUESDAY;
                break;
            case 3:
                week = Week.WEDNESDAY;
                break;
            case 4:
                week = Week.THURSDAY;
                break;
            case 5:
                week = Week.FRIDAY;
                break;
            case 6:
                week = Week.SATURDAY;
                break;
        }
        return week;
    }

    private static int getField(Date date, int field) {
        // A null date gives 0 and never throws; the Calendar is built first but only read when a
        // date exists.
        int value = 0;
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);    //设置calendar的时间
            value = c.get(field);
        }
        return value;
    }

    /**
     * 将ms转成天数
     */
    public static long millisToDays(long millis) {
        // Integer division truncates, so 90,000,000 ms (25 hours) gives 1 day.
        return millis / (1000 * 60 * 60 * 24);
    }

    public static int millisToDaysDiff(long millis1, long millis2) {
        long dif = millis1 - millis2;
        // The sign follows millis1 - millis2, and division truncates toward zero. A gap of -1.5
        // days gives -1.
        dif = dif / (24 * 60 * 60 * 1000);
        return (int) dif;
    }

    /**
     * 将 ms 进行分割
     *
     * @return value[0]: 天，value[1]: 时，value[2]: 分，value[3]: 秒
     */
    public static long[] splitDuration(long ms) {
        // Each part takes the remainder of the next larger unit. For example, 90,061,000 ms splits
        // into {1, 1, 1, 1}: one day, hour, minute and second.
        long day = ms / (1000 * 60 * 60 * 24);
        long hour = (ms % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minute = (ms % (1000 * 60 * 60)) / (1000 * 60);
        long second = (ms % (1000 * 60)) / 1000;
        return new long[]{day, hour, minute, second};
    }

    /**
     * 将 Date 类型 转化为固定格式 String 类型
     */
    public static String formatTime(Date date) {
        return formatWithStyle(date, DateStyle.HH_MM_SS);
    }

    /**
     * 通过 用户定义的格式 dateStyle 将 date 转为 String
     */
    public static String formatWithStyle(Date date, DateStyle dateStyle) {
        if (dateStyle == null) {
            return null;
        }
        return formatDate(date, dateStyle.getValue());
    }

    /**
     * 获取天字符串
     */
    public static String formatDay(Date date) {
        return formatWithStyle(date, DateStyle.YYYY_MM_DD);
    }

    /**
     * 往 date 添加对应的 分钟数
     */
    public static Date addMinutes(Date date, int minutes) {
        return addField(date, Calendar.MINUTE, minutes);
    }

    /**
     * 往 dateString 添加对应的 分钟数
     */
    public static String addMinutesToString(String dateString, int minutes) {
        return addFieldToString(dateString, Calendar.MINUTE, minutes);
    }

    /**
     * 往 date 添加对应的 年份数
     */
    public static Date addYears(Date date, int years) {
        return addField(date, Calendar.YEAR, years);
    }

    /**
     * 往 dateString 添加对应的 年份数
     */
    public static String addYearsToString(String dateString, int years) {
        return addFieldToString(dateString, Calendar.YEAR, years);
    }

    /**
     * 检测 dateString 的时间用了什么模板 SimpleDate
     */
    public static DateStyle detectDateStyle(String dateString) {
        // Styles flagged show-only are skipped; every other style is tried as a strict parser of
        // the whole string.
        Map<Long, DateStyle> dateStyleMap = new HashMap<>();
        List<Long> times = new ArrayList<>();
        DateStyle goalDateStyle = null;

        for (DateStyle dateStyle : DateStyle.values()) {
            if (dateStyle.isShowOnly()) {
                continue;
            }
            Date date = null;
            if (dateString != null) {
                try {
                    // parse with a ParsePosition returns null instead of throwing when the text
                    // does not match.
                    ParsePosition pos = new ParsePosition(0);
                    SimpleDateFormat sdf = getCachedFormatter(dateStyle.getValue());
                    date = sdf.parse(dateString, pos);
                    // Rejects a match that used only a prefix of the input, so a partial match
                    // never counts.
                    if (pos.getIndex() != dateString.length()) {
                        date = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (date != null) {
                times.add(date.getTime());
                // Styles that produce the same millisecond value share one key, so the later style
                // in values() order replaces the earlier one.
                dateStyleMap.put(date.getTime(), dateStyle);
            }
        }

        // When several styles match, the one kept is the larger of the closest pair of parsed
        // times. A single match is returned directly, and no match gives null.
        Date closestTime = findClosestTime(times);
        if (closestTime != null) {
            goalDateStyle = dateStyleMap.get(closestTime.getTime());
        }
        return goalDateStyle;
    }

    /**
     * 将 dateString 通过 用户定义的模板  转化为 Date
     */
    public static Date parseDateWithPattern(String dateString, String pattern) {
        if (dateString != null) {
            try {
                SimpleDateFormat dateFormat = getCachedFormatter(pattern);
                return dateFormat.parse(dateString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 将 dateString 进行解析到 Date 类型
     */
    public static Date parseDate(String dateString) {
        // The detected style is passed to parseDateWithStyle, which returns null when detection
        // failed.
        DateStyle dateStyle = detectDateStyle(dateString);
        return parseDateWithStyle(dateString, dateStyle);
    }

    /**
     * 将 dateString 通过 用户定义的格式 转为一个 Date
     */
    public static Date parseDateWithStyle(String dateString, DateStyle dateStyle) {
        if (dateStyle == null) {
            return null;
        }
        return parseDateWithPattern(dateString, dateStyle.getValue());
    }

    /**
     * 将 dateString 的时间转为 dateStyle 格式
     */
    public static String convertToStyle(String dateString, DateStyle dateStyle) {
        DateStyle fromDateStyle = detectDateStyle(dateString);
        // The source style comes from detection, and the target style is the argument.
        return convertDateString(dateString, fromDateStyle, dateStyle);
    }

    /**
     * 将 dateString 的时间转换为 toPattern 格式
     */
    public static String convertToPattern(String dateString, String toPattern) {
        DateStyle fromDateStyle = detectDateStyle(dateString);
        // Detection gives the source style; the target is a raw pattern string.
        return convertStyleToPattern(dateString, fromDateStyle, toPattern);
    }

    /**
     * 将 dateString 的时间转换为 对应的格式
     */
    public static String convertPatternToStyle(String dateString, String fromPattern, DateStyle toDateStyle) {
        if (toDateStyle == null) {
            return null;
        }
        return convertDateFormat(dateString, fromPattern, toDateStyle.getValue());
    }

    /**
     * 将 dateString 的时间转换为 对应的格式
     */
    public static String convertStyleToPattern(String dateString, DateStyle fromDateStyle, String toPattern) {
        if (fromDateStyle == null) {
            return null;
        }
        return convertDateFormat(dateString, fromDateStyle.getValue(), toPattern);
    }

    /**
     * 将时间戳按固定格式格式化后再解析回毫秒数，失败时返回原值
     */
    public static long roundTripMillis(long timestamp) {
        long time = 0L;
        try {
            // Formatting with the decoded pattern and parsing back drops any part of the time that
            // the pattern does not print.
            SimpleDateFormat formatter = getCachedFormatter(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String dateString = formatter.format(new Date(timestamp));
            Date date = formatter.parse(dateString);
            time = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, including a parse error, the input timestamp comes back unchanged.
            time = timestamp;
        }
        return time;
    }

    /**
     * 判断是否是日期
     */
    public static boolean isValidDate(String dateString) {
        if (dateString != null) {
            // A string is valid only when at least one parse-capable style consumes the whole of
            // it.
            return detectDateStyle(dateString) != null;
        }
        return false;
    }

}
