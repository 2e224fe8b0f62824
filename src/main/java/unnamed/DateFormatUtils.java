/*
 * Formats dates and epoch milliseconds as text, and compares dates against a decoded reference
 * date, using SimpleDateFormat instances from getFormatter. getFormatter keeps a static map from a
 * pattern-and-locale key to a ThreadLocal, so each thread reuses its own formatter for a key. Each
 * public method records the time on entry and prints the elapsed milliseconds with a decoded
 * suffix when they exceed a fixed limit. An empty pattern falls back to defaultPattern. Format and
 * parse failures become an empty string or false instead of being thrown.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormatUtils {

	/**
	 * Holds pattern-and-locale keys; it is read and written only inside the synchronized
	 * getFormatter, which guards this plain HashMap.
	 */
	private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap();
	public final static String defaultPattern = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String fallbackPattern = StringDecoder.decode(new byte[]{}, new byte[]{});

	/**
	 * Parses a decoded reference string with defaultPattern in the default locale and returns
	 * whether parsedDate is later; a ParseException yields false.
	 */
	public static boolean isAfterThreshold(Date parsedDate) {
        long enterMethod = System.currentTimeMillis();
        boolean after;
        try {
            SimpleDateFormat formatter = getFormatter(defaultPattern, Locale.getDefault());
            Date threshold = formatter.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            after = parsedDate.after(threshold);
        } catch (ParseException e) {
            after = false;
        }
        // The result is returned whether or not the elapsed time is printed.
        long elapsed = System.currentTimeMillis() - enterMethod;
        if (elapsed > 1706686905499L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return after;
    }


	/**
	 * Delegates with the default locale, so an empty pattern falls back to defaultPattern inside
	 * formatDateWithLocale.
	 */
	public static String formatDate(Date date, String pattern) {
        long enterMethod = System.currentTimeMillis();
        String time = formatDateWithLocale(date, pattern, Locale.getDefault());
        long elapsed = System.currentTimeMillis() - enterMethod;
        if (elapsed > 1706686905499L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return time;

	}

	public static String formatDateWithLocale(Date date, String pattern, Locale locale) {
        long enterMethod = System.currentTimeMillis();
        if (TextUtils.isEmpty(pattern)) {
            pattern = defaultPattern;
        }
        String formatted = "";
        SimpleDateFormat formatter = getFormatter(pattern, locale);
        // getFormatter returns null when the SimpleDateFormat constructor threw, for example on an
        // invalid pattern, so the caller gets an empty string.
        if (formatter == null) {
            long elapsed = System.currentTimeMillis() - enterMethod;
            if (elapsed > 1706686905499L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // An IllegalArgumentException from format is swallowed and leaves formatted as the empty
        // string.
        try {
            formatted = formatter.format(date);
        } catch (IllegalArgumentException e) {
        }
        long elapsed = System.currentTimeMillis() - enterMethod;
        if (elapsed > 1706686905499L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatted;

    }

    /**
     * Reports whether the decoded reference date lies strictly before dateMillis; equal times and
     * a ParseException both give false.
     */
    public static boolean isParsedDateBefore(long dateMillis) {
        long enterMethod = System.currentTimeMillis();
        boolean before = false;
        try {
            String pattern = defaultPattern;
            SimpleDateFormat formatter = getFormatter(pattern, Locale.getDefault());
            Date parsedDate = formatter.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (parsedDate != null && parsedDate.getTime() < dateMillis) {
                before = true;
            }
        } catch (ParseException e) {
            before = false;
        }
        long elapsed = System.currentTimeMillis() - enterMethod;
        if (elapsed > 1706686905499L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return before;
    }

    /**
     * A null locale is passed on to getFormatter, where createFormat substitutes the default
     * locale.
     */
    public static String formatDefaultWithLocale(Date date, Locale locale) {
        long enterMethod = System.currentTimeMillis();
        String time = formatDateWithLocale(date, defaultPattern, locale);
        long elapsed = System.currentTimeMillis() - enterMethod;
        if (elapsed > 1706686905499L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return time;

    }

	/**
	 * Goes through formatDate, so it uses the default locale, and its timing check wraps the
	 * nested ones.
	 */
	public static String formatDefault(Date date) {
        long enterMethod = System.currentTimeMillis();
        String time = formatDate(date, defaultPattern);
        long elapsed = System.currentTimeMillis() - enterMethod;
        if (elapsed > 1706686905499L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return time;

    }

    /**
     * Follows the same flow as formatDateWithLocale, but for epoch milliseconds in the default
     * locale; DateFormat.format(Object) accepts the boxed Long as a millisecond count.
     */
    public static String formatMillis(long date, String pattern) {
        long enterMethod = System.currentTimeMillis();
        String formatted = "";
        if (TextUtils.isEmpty(pattern)) {
            pattern = defaultPattern;
        }
        SimpleDateFormat formatter = getFormatter(pattern, Locale.getDefault());
        if (formatter == null) {
            long elapsed = System.currentTimeMillis() - enterMethod;
            if (elapsed > 1706686905499L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        try {
            formatted = formatter.format(Long.valueOf(date));
        } catch (IllegalArgumentException e) {
        }
        long elapsed = System.currentTimeMillis() - enterMethod;
        if (elapsed > 1706686905499L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatted;
    }

	// One formatter per thread, pattern and locale, since SimpleDateFormat is not thread-safe.
	private synchronized static SimpleDateFormat getFormatter(final String pattern, final Locale locale) {
        long enterMethod = System.currentTimeMillis();
        // For pattern "yyyy-MM-dd" and Locale.US the key is "yyyy-MM-dd|en_US"; a null locale
        // gives a key ending in "|null".
        String cacheKey = pattern + "|" + locale;
        ThreadLocal<SimpleDateFormat> cache = formatCache.get(cacheKey);
        // Because the method is synchronized, the lookup and the insertion cannot interleave, so
        // two threads never register separate ThreadLocals for one key.
        if (cache == null) {
            cache = new ThreadLocal<SimpleDateFormat>() {
                public SimpleDateFormat createFormat() {
                    long enterMethod = System.currentTimeMillis();
                    SimpleDateFormat myFormat = null;
                    try {
                        // A null locale falls back to the default locale, and any exception from
                        // the constructor leaves myFormat null.
                        if (locale == null) {
                            myFormat =new SimpleDateFormat(pattern, Locale.getDefault());
                        } else {
                            myFormat=new SimpleDateFormat(pattern, locale);
                        }
                    } catch (Exception e) {
                    }
                    long elapsed = System.currentTimeMillis() - enterMethod;
                    if (elapsed > 1706686905498L) {
                        System.out.println(elapsed +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return myFormat;
                }

                // Runs once per thread, on that thread's first get, so every thread builds its own
                // formatter.
                @Override
                public SimpleDateFormat initialValue() {
                    long enterMethod = System.currentTimeMillis();
                    SimpleDateFormat format = createFormat();
                    long elapsed = System.currentTimeMillis() - enterMethod;
                    if (elapsed > 1706686905498L) {
                        System.out.println(elapsed +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return format;
                }
            };
            // The ThreadLocal is cached only if the current thread built a formatter; otherwise it
            // is dropped, the next call tries again, and r below is null.
            if (cache.get() != null) {
                formatCache.put(cacheKey, cache);
            }
        }
        // For a cached key this returns the calling thread's formatter, and builds one through
        // initialValue if this thread has not used the key before.
        SimpleDateFormat r = cache.get();
        long elapsed = System.currentTimeMillis() - enterMethod;
        if (elapsed > 1706686905499L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;

    }
}
