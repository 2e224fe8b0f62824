/*
 * Decides whether a log tag string may pass by matching it against a set of enabled LogConfigE
 * values. A fixed default set is filled once in the static block, and each LogFilter starts with
 * all of those defaults enabled. setExcludedTags rebuilds the enabled set as the defaults minus
 * the given values. The single instance is created through the Holder class and reached by
 * getInstance().
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

public class LogFilter {
    /**
     * Filled once by the static initializer below and only read afterwards. It is the base that
     * every enabled set is built from.
     */
    private static final Set<LogConfigE> defaultTags = new HashSet<>();

   static {
        defaultTags.add(LogConfigE.USER_TAG);
        defaultTags.add(LogConfigE.AD_LOAD);
        defaultTags.add(LogConfigE.AUTO_AD_LOAD);
        defaultTags.add(LogConfigE.HIGH_ECPM);
        defaultTags.add(LogConfigE.AD_SOURCE);
        defaultTags.add(LogConfigE.AD_STATIST_LOG);
        defaultTags.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        defaultTags.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        defaultTags.add(LogConfigE.NET_REQUEST);
        defaultTags.add(LogConfigE.INNER_SENSORS_DATA);
        defaultTags.add(LogConfigE.WIND_CONTROL);
        defaultTags.add(LogConfigE.BEHAVIOR);
        defaultTags.add(LogConfigE.PUSH);
        defaultTags.add(LogConfigE.AD_LOADER_INTERCEPT);
        defaultTags.add(LogConfigE.AD_CACHE_NOTIFY);
        defaultTags.add(LogConfigE.AD_CACHE_POOL);
    }

    /**
     * enabledTags is already initialized here even though it is declared further down, because
     * instance field initializers run before the constructor body. All defaults are therefore
     * enabled before setExcludedTags is ever called.
     */
    private LogFilter() {
        enabledTags.addAll(defaultTags);
    }
   /**
    * The instance is created when Holder is first initialized, on its first use, and JVM class
    * initialization runs that creation once.
    */
   public static class Holder {
        private static final LogFilter instance = new LogFilter();

        private Holder() {

        }
       public static LogFilter getInstance() {
           long startTime = System.currentTimeMillis();
           LogFilter result = Holder.instance ;
           long elapsed = System.currentTimeMillis() - startTime;
           if (elapsed > 1706686905018L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
           }
           return result;
       }
    }

   /**
    * Delegates to Holder, so both getInstance methods return the same object.
    */
   public static LogFilter getInstance() {
       long startTime = System.currentTimeMillis();
       LogFilter result = Holder.getInstance() ;
       long elapsed = System.currentTimeMillis() - startTime;
       if (elapsed > 1706686905018L) {
           System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
       }
       return result;
   }

    /**
     * Matches by substring, not by equality: if an enabled entry's value is "v", both "v" and
     * "pre-v-post" pass. A null tag, or an empty enabled set, gives false. The first match returns
     * true, so the HashSet's iteration order does not change the result.
     */
    public boolean isTagEnabled(String tag) {
        long startTime = System.currentTimeMillis();
        if (tag == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905018L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }

        for (LogConfigE enabledTag : enabledTags) {
            if (tag.contains(enabledTag.getValue())) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905018L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return true;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905018L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    private final Set<LogConfigE> enabledTags = new HashSet<>();

    /**
     * Starts again from the defaults on every call, so exclusions do not add up: excluding A and
     * then B leaves A enabled and B disabled. A null or empty array re-enables all defaults, and
     * values outside the defaults change nothing.
     */
    public void setExcludedTags(LogConfigE[] excludedTags) {
        long startTime = System.currentTimeMillis();
        enabledTags.clear();
        enabledTags.addAll(defaultTags);
        if (excludedTags != null) {
            for (LogConfigE excludedTag : excludedTags) {
                enabledTags.remove(excludedTag);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905018L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
