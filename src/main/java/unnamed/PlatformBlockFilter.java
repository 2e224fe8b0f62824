/*
 * Decides for each ad config whether its platform is switched off, reading a per-platform boolean
 * from the store returned by MmkvHolder.getMmkv, keyed by the uppercased platform name. A null or
 * empty platform, or one with no stored value, counts as not blocked. A blocked result writes a
 * run of warning lines that include the platform and the ad id.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 平台拦截过滤器
 * <p>
 * 该过滤器用于检查广告平台是否被屏蔽，来确定是否允许展示特定的广告。
 */
public class PlatformBlockFilter implements AdFilter {
    /**
     * 日志标签
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * 检查广告平台是否已被屏蔽
     * <p>
     * 该方法读取该平台（按大写名称）的开关状态，未配置时视为未屏蔽。
     *
     * @param adPlatform 广告平台名称
     * @return 如果广告平台已被屏蔽返回true；否则返回false
     */
    private boolean isPlatformBlocked(String adPlatform) {
        long timestampStart = System.currentTimeMillis();
        // TextUtils.isEmpty is true for null as well as for an empty string, so such configs are
        // never treated as blocked.
        if (TextUtils.isEmpty(adPlatform)) {
            long timestampEnd = System.currentTimeMillis();
            long executionTime = timestampEnd - timestampStart;
            if (executionTime > 1706686905313L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The default of true makes a missing key read as enabled, and the negation turns a stored
        // false into blocked. Example: platform "abc" looks up key "ABC", and a stored false makes
        // the result true.
        boolean isBlocked = !MmkvHolder.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBoolean(adPlatform.toUpperCase(), true);
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686905313L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isBlocked;
    }

    /**
     * 判断广告配置项是否因广告平台被屏蔽而需要过滤
     * <p>
     * 该方法检查广告平台是否被屏蔽，被屏蔽时输出日志。
     *
     * @param config 广告配置项，包含广告平台信息
     * @return 如果广告平台已被屏蔽返回true；否则返回false
     */
    @Override
    public boolean isAllowed(PositionConfigBean.PositionConfigItem config) {
        long timestampStart = System.currentTimeMillis();
        // config must not be null, because it is dereferenced before any check runs.
        String adPlatform = config.getAdPlatform();
        boolean isBlocked = isPlatformBlocked(adPlatform);
        // Only the blocked case logs. The value returned is the block flag itself.
        if (isBlocked) {
            Logger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform + 
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdId());
            Logger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686905313L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isBlocked;
    }
}
