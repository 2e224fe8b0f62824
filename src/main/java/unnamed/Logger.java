/*
 * Sends messages to Android logcat at debug, verbose, info, warn and error levels, all gated by
 * one static debugEnabled flag that setEnabled writes and isLoggable reads together with
 * LogFilter's per-tag answer. The logging methods call isLoggable directly or through the method
 * they delegate to, rewrite the tag with buildTag, and end silently on a null message. Debug,
 * verbose and info split long messages into 4000-character logcat calls, while warn and error send
 * them whole. The info and error variants can also queue a line for a file through
 * FileUtils3.writeTextAsync. Every method times itself in milliseconds and prints the elapsed
 * value only when it exceeds a fixed constant.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * 日志输出类
 *
 *   Różne metody wysyłania dzienników, w tym debugowanie, informacje i błędy
 *
 */
public class Logger {
    /**
     * Shared switch for all output: while false, isLoggable returns false, so no logging method
     * writes anything.
     */
    private static boolean debugEnabled = false;
    public static final int MAX_LOG_LENGTH = 4000; // Maksymalna długość dziennika
    /**
     * The loops test i <= MAX_CHUNKS, so up to five full chunks are logged before the last call
     * logs the rest.
     */
    public static final int MAX_CHUNKS = 4; // Maksymalna liczba dzienników
    /**
     * buildTag compares incoming tags against this value so that a tag that already carries it is
     * not prefixed a second time.
     */
    private static final String TAG_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});


    /**
     * Only writes the flag; the change takes effect for every later logging call, because each one
     * reads it through isLoggable.
     */
    public  static  void setEnabled(boolean enabled){
        // Start of the timing pattern repeated in every method: the elapsed milliseconds are
        // printed with a decoded suffix only if they exceed the fixed constant below.
        long t = System.currentTimeMillis();
        debugEnabled = enabled;
        long t2 = System.currentTimeMillis()-t;
        if(t2>1706686905055L){
            System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when logging is enabled and the filter does not reject the tag.
     *
     * @param tag the tag name
     */
    private static boolean isLoggable(String tag) {
        long t = System.currentTimeMillis();
        boolean t2;
        if (debugEnabled) {
            // The result is the negation of LogFilter's isTagEnabled for this tag, so logging
            // proceeds only when that call returns false for it.
            t2 = !LogFilter.getInstance().isTagEnabled(tag);
            long t3 = System.currentTimeMillis()-t;
            if(t3>1706686905055L){
                System.out.println(t3+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return t2;
        } else {
            // With the flag off the filter is never consulted.
            t2 = false;
        }
        long t3 = System.currentTimeMillis()-t;
        if(t3>1706686905055L){
            System.out.println(t3+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t2;
    }

    public static boolean isEnabled() {
        long t = System.currentTimeMillis();
        boolean t2 = debugEnabled;
        long t3 = System.currentTimeMillis()-t;
        if(t3>1706686905055L){
            System.out.println(t3+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t2;
    }

    /**
     * Logs at debug level, splitting long text so each logcat call carries at most MAX_LOG_LENGTH
     * characters.
     */
    public static void debug(String tag, String message) {
        long t = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = buildTag(tag);
            if (message == null) {
                long t2 = System.currentTimeMillis()-t;
                if(t2>1706686905055L){
                    System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Example: a 9,500-character message gives two 4,000-character calls here and a
            // 1,500-character call after the loop; a 25,000-character one stops after five chunks
            // and sends the remaining 5,000 in one call.
            if (message.length() > MAX_LOG_LENGTH) {
                int i = 0;
                while(message.length() > MAX_LOG_LENGTH && i <= MAX_CHUNKS) {
                    Log.d(tag, message.substring(0, MAX_LOG_LENGTH));
                    // The message is reassigned to its unsent tail, so the final Log.d below logs
                    // only what the loop left.
                    message = message.substring(MAX_LOG_LENGTH);
                    i++;
                }
            }
            Log.d(tag, message);
        }
        long t2 = System.currentTimeMillis()-t;
        if(t2>1706686905055L){
            System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as debug but allows up to nine full chunks, about 36,000 characters, before the
     * remainder goes out in one call.
     */
    public static void debugLong(String tag, String message) {
        long t = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = buildTag(tag);

            if (message == null) {
                long t2 = System.currentTimeMillis()-t;
                if(t2>1706686905055L){
                    System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Local limit used instead of MAX_CHUNKS; the loop test i <= maxChunks permits nine
            // iterations.
            int maxChunks = 8;
            if (message.length() > MAX_LOG_LENGTH) {
                int i = 0;
                while(message.length() > MAX_LOG_LENGTH && i <= maxChunks) {
                    Log.d(tag, message.substring(0, MAX_LOG_LENGTH));
                    message = message.substring(MAX_LOG_LENGTH);
                    i++;
                }
            }
            Log.d(tag, message);
        }
        long t2 = System.currentTimeMillis()-t;
        if(t2>1706686905055L){
            System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Verbose-level twin of debug with the same chunk limit; the chunk is copied before the
     * message is shortened, so each piece is logged in order.
     */
    public static void verbose(String tag, String message) {
        long t = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = buildTag(tag);
            if (message == null) {
                long t2 = System.currentTimeMillis()-t;
                if(t2>1706686905055L){
                    System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (message.length() > MAX_LOG_LENGTH) {
                int i = 0;
                while(message.length() > MAX_LOG_LENGTH && i <= MAX_CHUNKS) {
                    String sub = message.substring(0, MAX_LOG_LENGTH);
                    message = message.substring(MAX_LOG_LENGTH);
                    Log.v(tag, sub);
                    i++;
                }
            }
            Log.v(tag, message);
        }
        long t2 = System.currentTimeMillis()-t;
        if(t2>1706686905055L){
            System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Plain info logging that never writes to the file.
     */
    public static void info(String tag, String message) {
        long t = System.currentTimeMillis();
        infoToFile(tag, message, false);
        long t2 = System.currentTimeMillis()-t;
        if(t2>1706686905055L){
            System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Info-level logging with the same chunking as debug, plus an optional file line once logcat
     * output is done.
     */
    public static void infoToFile(String tag, String message, boolean writeToFile) {
        long t = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = buildTag(tag);
            if (message == null) {
                long t2 = System.currentTimeMillis()-t;
                if(t2>1706686905055L){
                    System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (message.length() > MAX_LOG_LENGTH) {
                int i = 0;
                while(message.length() > MAX_LOG_LENGTH && i <= MAX_CHUNKS) {
                    String sub = message.substring(0, MAX_LOG_LENGTH);
                    message = message.substring(MAX_LOG_LENGTH);
                    Log.i(tag, sub);
                    i++;
                }
            }
            Log.i(tag, message);
            // By this point message holds only the tail left after chunking, so for a
            // 9,500-character message the file line carries its last 1,500 characters.
            if (writeToFile) {
                FileUtils3.writeTextAsync(((LogConfig.Settings) null).logFile,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + "\r\n");
            }
        }
        long t2 = System.currentTimeMillis()-t;
        if(t2>1706686905055L){
            System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs at warn level in a single call with no chunking, so long text is passed to Log.w whole.
     */
    public static void warn(String tag, String message) {
        long t = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = buildTag(tag);
            if (message == null) {
                long t2 = System.currentTimeMillis()-t;
                if(t2>1706686905055L){
                    System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Log.w(tag, message);
        }
        long t2 = System.currentTimeMillis()-t;
        if(t2>1706686905055L){
            System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error logging that never writes to the file.
     */
    public static void error(String tag, String message) {
        long t = System.currentTimeMillis();
        errorToFile(tag, message, false);
        long t2 = System.currentTimeMillis()-t;
        if(t2>1706686905055L){
            System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error-level logging in one unchunked call, with the same optional file line as infoToFile.
     */
    public static void errorToFile(String tag, String message, boolean writeToFile) {
        long t = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = buildTag(tag);
            if (message == null) {
                long t2 = System.currentTimeMillis()-t;
                if(t2>1706686905055L){
                    System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Log.e(tag, message);
            if (writeToFile) {
                // The file line is built as decoded text, then the tag, more decoded text, the
                // message and CRLF.
                FileUtils3.writeTextAsync(((LogConfig.Settings) null).logFile,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + "\r\n");
            }
        }
        long t2 = System.currentTimeMillis()-t;
        if(t2>1706686905055L){
            System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the message as a block of several warning lines.
     *
     * @param tag
     * @param message
     */
    public static void warnLines(String tag, String message) {
        // Five separate warn calls, each checking isLoggable and building the tag again; only the
        // middle line includes the message.
        long t = System.currentTimeMillis();
        warn(tag,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        warn(tag,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long t2 = System.currentTimeMillis()-t;
        if(t2>1706686905055L){
            System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Info counterpart of warnLines: five info calls with the message only on the third, and none
     * of them written to the file.
     */
    public static void infoLines(String tag, String message) {
        long t = System.currentTimeMillis();
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long t2 = System.currentTimeMillis()-t;
        if(t2>1706686905055L){
            System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * A null message returns before logging, so the throwable is dropped too; otherwise Log.d
     * receives it and prints its stack trace with the message.
     */
    public static void debugThrowable(String tag, String message, Throwable t) {
        long t2 = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = buildTag(tag);
            if (message == null) {
                long t3 = System.currentTimeMillis()-t2;
                if(t3>1706686905055L){
                    System.out.println(t3+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Log.d(tag, message, t);
        }
        long t3 = System.currentTimeMillis()-t2;
        if(t3>1706686905055L){
            System.out.println(t3+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a new LogFileWriter on each call; the tag may be null and is handed on unchanged,
     * without buildTag or the debug flag check.
     */
    public static LogFileWriter getLogger(@Nullable String tag) {
        long t = System.currentTimeMillis();
        LogFileWriter t2 = new LogFileWriter(tag);
        long t3 = System.currentTimeMillis()-t;
        if(t3>1706686905055L){
            System.out.println(t3+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t2;
    }

    /**
     * Uses the exception's message as the text; when the message is null the stack trace goes to
     * standard error instead of logcat.
     */
    public static void errorThrowable(String tag, Throwable e) {
        long t = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String message =e.getMessage();
            if(message == null){
                e.printStackTrace();
            }else {
                // error calls isLoggable again and applies buildTag itself, so the tag is passed
                // here unprefixed.
                error(tag,message);
            }
        }
        long t2 = System.currentTimeMillis()-t;
        if(t2>1706686905055L){
            System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    // Adds the common prefix to the tag unless it already starts with it.
    private static String buildTag(String tag) {
        long t = System.currentTimeMillis();
        // A null or empty tag is replaced by a decoded default and returned without any further
        // prefixing.
        if(TextUtils.isEmpty(tag)){
            tag=StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long t2 = System.currentTimeMillis()-t;
            if(t2>1706686905055L){
                System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tag;
        }
        // Prevents double prefixing when a caller passes a tag that was already built.
        if (tag.startsWith(TAG_PREFIX)) {
            long t2 = System.currentTimeMillis()-t;
            if(t2>1706686905055L){
                System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tag;
        }else {
            // The decoded text is prepended, so a tag that does not start with TAG_PREFIX becomes
            // that text followed by the original tag.
            tag= StringDecoder.decode(new byte[]{}, new byte[]{})
                    +tag;
            long t2 = System.currentTimeMillis()-t;
            if(t2>1706686905055L){
                System.out.println(t2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tag;
        }
    }


}
