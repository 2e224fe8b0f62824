/*
 * Keeps a boolean flag, several millisecond timestamps and integer counts in preferences through
 * SharedPrefsHelper. Each method builds its own helper on a store whose name, like every key,
 * comes from StringDecoder, so there is no in-memory state and every call goes to storage. Some
 * methods are built on others: refreshIfDateChanged uses readLastTimestamp and then refreshCache,
 * which writes the flag and calls saveTimestamp. decrementCount and isCountZero go through
 * readDayCount, and hoursSince goes through readSafeTimestamp. Every method times itself with
 * System.currentTimeMillis and prints to System.out when the elapsed time passes a fixed constant.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public class TimestampCache {
    /**
     * 保存标志并更新时间戳
     * @param ctx 上下文
     * @param fromCloud 标志值
     */
    public static void refreshCache(Context ctx, boolean fromCloud) {
        // The flag is written first and the timestamp second, by a separate saveTimestamp call
        // with its own helper. A failure between the two can therefore leave the flag updated with
        // an old timestamp. refreshIfDateChanged always passes false.
        long startTime = System.currentTimeMillis();
        
        SharedPrefsHelper helper = new SharedPrefsHelper(ctx, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 保存标志
        helper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), fromCloud);
        
        // 更新时间戳
        saveTimestamp(ctx);
        
        // 耗时超过阈值时打印
        long endTime = System.currentTimeMillis();
        // Elapsed time is end minus start in wall-clock milliseconds, so a clock change between
        // the two reads can make it negative or too large. When it exceeds the constant, the
        // millisecond count is printed with a decoded suffix.
        if (endTime - startTime > 1706686905394L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 保存当前时间戳到缓存
     * @param ctx 上下文
     */
    public static void saveCurrentTime(Context ctx) {
        // The stored value comes from a second currentTimeMillis read, not from startTime, so it
        // can be slightly later than when the method began.
        long startTime = System.currentTimeMillis();
        
        SharedPrefsHelper helper = new SharedPrefsHelper(ctx, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 保存当前时间戳
        helper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        
        // 耗时超过阈值时打印
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905394L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 从缓存读取时间戳
     * @param ctx 上下文
     * @return 时间戳
     */
    public static long readCachedTime(Context ctx) {
        // Returns the raw stored long with no clamping, unlike readSafeTimestamp, so a negative
        // stored value comes back as it is.
        long startTime = System.currentTimeMillis();
        
        SharedPrefsHelper helper = new SharedPrefsHelper(ctx, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 读取时间戳
        long timestamp = helper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 耗时超过阈值时打印
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905394L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return timestamp;
    }
    
    /**
     * 保存时间戳
     * @param ctx 上下文
     */
    public static void saveTimestamp(Context ctx) {
        long startTime = System.currentTimeMillis();
        
        SharedPrefsHelper helper = new SharedPrefsHelper(ctx, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 保存时间戳
        helper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        
        // 耗时超过阈值时打印
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905394L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 读取最后一次时间戳
     * @param ctx 上下文
     * @return 时间戳
     */
    public static long readLastTimestamp(Context ctx) {
        long startTime = System.currentTimeMillis();
        
        SharedPrefsHelper helper = new SharedPrefsHelper(ctx, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 读取时间戳
        long timestamp = helper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 耗时超过阈值时打印
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905394L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return timestamp;
    }
    
    /**
     * 保存当前时间戳
     * @param ctx 上下文
     */
    public static void saveTimestampNow(Context ctx) {
        long startTime = System.currentTimeMillis();
        
        SharedPrefsHelper helper = new SharedPrefsHelper(ctx, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 保存当前时间戳
        helper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        
        // 耗时超过阈值时打印
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905394L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 读取计数
     * @param ctx 上下文
     * @return 计数
     */
    public static int readDayCount(Context ctx) {
        // Unlike readIntervalSeconds, no default is substituted, so whatever getInt returns for a
        // missing key is passed on.
        long startTime = System.currentTimeMillis();
        
        SharedPrefsHelper helper = new SharedPrefsHelper(ctx, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 读取计数
        int count = helper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 耗时超过阈值时打印
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905394L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return count;
    }
    
    /**
     * 判断格式化后的日期是否变化，如果是则刷新缓存
     * @param ctx 上下文
     */
    public static void refreshIfDateChanged(Context ctx) {
        long startTime = System.currentTimeMillis();
        
        // 读取上次时间戳
        long lastTimestamp = readLastTimestamp(ctx);
        // Any value of zero or below counts as "no previous timestamp" and forces a refresh
        // without any formatting.
        if (lastTimestamp <= 0) {
            // 无旧时间戳，直接刷新缓存
            refreshCache(ctx, false);
        } else {
            try {
                // 格式化时间戳
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                
                // 获取上次和当前日期
                String lastDate = sdf.format(lastTimestamp);
                String currentDate = sdf.format(System.currentTimeMillis());
                
                // 比较日期，如果不同则刷新缓存
                if (!lastDate.equals(currentDate)) {
                    // A refresh resets the flag to false and stamps the current time through
                    // saveTimestamp.
                    refreshCache(ctx, false);
                }
            } catch (Exception e) {
                // 忽略异常
            }
        }
        
        // 耗时超过阈值时打印
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905394L) {
            // The catch above swallows any exception, such as IllegalArgumentException from an
            // invalid pattern. In that case no refresh happens, but this timing check still runs.
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 减少计数
     * @param ctx 上下文
     */
    public static void decrementCount(Context ctx) {
        // Read and write are separate storage calls with no locking, so two concurrent calls can
        // read the same value and store the same result. For example, 3 becomes 2, 0 becomes -1,
        // and Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
        long startTime = System.currentTimeMillis();
        
        // 读取当前计数
        int currentCount = readDayCount(ctx);
        // 减1并保存
        storeCount(ctx, currentCount - 1);
        
        // 耗时超过阈值时打印
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905394L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 读取安全的时间戳（不为负数）
     * @param ctx 上下文
     * @return 安全的时间戳
     */
    public static long readSafeTimestamp(Context ctx) {
        long startTime = System.currentTimeMillis();
        
        SharedPrefsHelper helper = new SharedPrefsHelper(ctx, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 读取时间戳
        long timestamp = helper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 确保时间戳不为负数
        timestamp = Math.max(timestamp, 0);
        
        // 耗时超过阈值时打印
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905394L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return timestamp;
    }
    
    /**
     * 计算自上次时间戳以来的小时数
     * @param ctx 上下文
     * @return 小时数
     */
    public static int hoursSince(Context ctx) {
        long startTime = System.currentTimeMillis();
        
        // 获取安全的时间戳
        long timestamp = readSafeTimestamp(ctx);
        // A clamped or unset timestamp gives 0 hours through an early return, which repeats the
        // timing print because the later one is skipped.
        if (timestamp <= 0) {
            // 耗时超过阈值时打印
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706686905394L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        
        // 计算时间差
        long currentTime = System.currentTimeMillis();
        // Both divisions truncate toward zero: 7,199,999 ms becomes 7199 s and then 1 hour. A
        // timestamp 5,400,000 ms in the future gives -5400 s and then -1, so a negative result is
        // possible.
        long diffSeconds = (currentTime - timestamp) / 1000;
        int hours = (int) (diffSeconds / 3600);
        
        // 耗时超过阈值时打印
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1706686905394L) {
            System.out.println((endTime2 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return hours;
    }
    
    /**
     * 读取布尔标志
     * @param ctx 上下文
     * @return 布尔值
     */
    public static boolean readFlag(Context ctx) {
        long startTime = System.currentTimeMillis();
        
        SharedPrefsHelper helper = new SharedPrefsHelper(ctx, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 读取标志
        boolean flag = helper.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        
        // 耗时超过阈值时打印
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905394L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return flag;
    }
    
    /**
     * 存储计数
     * @param ctx 上下文
     * @param count 计数值
     */
    public static void storeCount(Context ctx, int count) {
        long startTime = System.currentTimeMillis();
        
        SharedPrefsHelper helper = new SharedPrefsHelper(ctx, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 保存计数
        helper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
        
        // 耗时超过阈值时打印
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905394L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 如果时间戳未设置则初始化
     * @param ctx 上下文
     */
    public static void initIfExpired(Context ctx) {
        long startTime = System.currentTimeMillis();
        
        SharedPrefsHelper helper = new SharedPrefsHelper(ctx, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 读取时间戳
        long timestamp = helper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 如果时间戳无效则初始化
        if (timestamp <= 0) {
            helper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        }
        
        // 耗时超过阈值时打印
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905394L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 读取间隔秒数
     * @param ctx 上下文
     * @return 间隔秒数
     */
    public static int readIntervalSeconds(Context ctx) {
        long startTime = System.currentTimeMillis();
        
        SharedPrefsHelper helper = new SharedPrefsHelper(ctx, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 读取间隔秒数
        int intervalSeconds = helper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 如果无效则使用默认值
        if (intervalSeconds <= 0) {
            intervalSeconds = 86400; // 24小时
        }
        
        // 耗时超过阈值时打印
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905394L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return intervalSeconds;
    }
    
    /**
     * 持久化计数
     * @param ctx 上下文
     * @param count 计数值
     */
    public static void persistCount(Context ctx, int count) {
        long startTime = System.currentTimeMillis();
        
        SharedPrefsHelper helper = new SharedPrefsHelper(ctx, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 保存计数
        helper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
        
        // 耗时超过阈值时打印
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905394L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 判断计数是否不大于零
     * @param ctx 上下文
     * @return 是否不大于零
     */
    public static boolean isCountZero(Context ctx) {
        long startTime = System.currentTimeMillis();
        
        // 读取计数
        int count = readDayCount(ctx);
        // Negative counts also give true. A decrement from 0 stores -1, and this still reports
        // true.
        boolean result = count <= 0;
        
        // 耗时超过阈值时打印
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905394L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return result;
    }
    
    /**
     * 读取时间戳
     * @param ctx 上下文
     * @return 时间戳
     */
    public static long readLastCheckTime(Context ctx) {
        long startTime = System.currentTimeMillis();
        
        SharedPrefsHelper helper = new SharedPrefsHelper(ctx, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 读取时间戳
        long timestamp = helper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 耗时超过阈值时打印
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905394L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return timestamp;
    }
}
