/*
 * Holds splash timeout settings for each user group, parsed from JSON that is also kept in the
 * default MMKV store. setTimeoutJson and setGroupTimeouts save a value both in memory and in the
 * store. getTimeout parses the JSON list once, picks the entry for CodeChecker's current group and
 * caches the result, which isEnabled checks. getMatchingGroupValue reads only the in-memory
 * mapping string.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class SplashTimeoutConfig {

    /**
     * Result meaning no entry matched; -1 in cachedTimeout means the value is not computed yet.
     */
    private final int noTimeout = -2;
    private final MMKV store;

    private SplashTimeoutConfig() {
        store = MMKV.defaultMMKV();
    }

    /**
     * Taken from the holder at class init, so both INSTANCE fields refer to the same object.
     */
    private static final SplashTimeoutConfig INSTANCE = SplashTimeoutConfig.InstanceHolder.getInstance();

    public static SplashTimeoutConfig getInstance() {
        return INSTANCE;
    }

    public static class InstanceHolder {
        private static final SplashTimeoutConfig INSTANCE = new SplashTimeoutConfig();

        private InstanceHolder() {}

        public static SplashTimeoutConfig getInstance() {
            return INSTANCE;
        }
    }


    /**
     * Returns true if any split token equals the current group as a string; empty input gives
     * false, and a split exception, such as a bad pattern, is swallowed and also gives false.
     */
    private boolean isGroupListed(final String allTypes) {
        if (TextUtils.isEmpty(allTypes)) {
            return false;
        }
        // 获取当前组别
        final String CODE = String.valueOf(CodeChecker.currentDigit());
        try {
            String[] arr = allTypes.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String code : arr) {
                if (CODE.equals(code)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // ignore Exception
        }
        return false;
    }

    private String groupTimeouts;

    /**
     * Returns the value of the first pair whose key contains the current digit; entries without
     * two parts are skipped, and null comes back when nothing is set or nothing matches.
     */
    public String getMatchingGroupValue() {
        if (groupTimeouts != null) {
            String[] mappingArray = groupTimeouts.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String groupMapping : mappingArray) {
                String[] pair = groupMapping.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (pair.length > 1) {
                    String key = pair[0];
                    String value = pair[1];

                    if (CodeChecker.containsCurrentDigit(key)) {
                        return value;
                    }
                }
            }
        }
        return null;
    }

    public void setGroupTimeouts(String groupTimeouts) {
        // Empty input is ignored, so a blank update leaves the saved value in place.
        if (!TextUtils.isEmpty(groupTimeouts)) {
            this.groupTimeouts = groupTimeouts;
            store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), groupTimeouts);
        }
    }

    private int cachedTimeout = -1;

    private String timeoutJson;

    public static final String KEY_SPLASH_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * @return 当前组别的超时时间，配置中未给出时为5，没有匹配的配置时为-2
     */
    public int getTimeout() {
        // Computed once; later calls to setTimeoutJson don't change the result, because
        // cachedTimeout is never reset.
        if (cachedTimeout == -1) {
            if (TextUtils.isEmpty(timeoutJson)) {
                // Falls back to the stored copy when nothing was set in memory during this run.
                timeoutJson = store.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(timeoutJson)) {
                List<FirstSplashTimeoutBean> firstSplashTimeoutBeanList = null;

                try {
                    // Malformed JSON leaves the list null, which ends in the no-match result.
                    firstSplashTimeoutBeanList = JSON.parseArray(timeoutJson, FirstSplashTimeoutBean.class);
                } catch (Exception e) {
                    // ignore
                }

                if (firstSplashTimeoutBeanList != null) {
                    int group = CodeChecker.currentDigit();
                    for (FirstSplashTimeoutBean bean : firstSplashTimeoutBeanList) {
                        // The first entry whose userGroup equals the current group wins; for group
                        // 3, an entry {userGroup:3} with no timeout gives 5.
                        if (bean.userGroup != null && bean.userGroup == group) {
                            cachedTimeout = bean.timeout == null ? 5 : bean.timeout;
                            break;
                        }
                    }
                }
            }
        }
        // The no-match result is cached as well, so a failed lookup is not retried.
        if (cachedTimeout == -1) {
            cachedTimeout = noTimeout;
        }
        return cachedTimeout;
    }

    public boolean isEnabled() {
        return getTimeout() != noTimeout;
    }

    public void setTimeoutJson(String timeoutJson) {
        if (!TextUtils.isEmpty(timeoutJson)) {
            this.timeoutJson = timeoutJson;
            store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), timeoutJson);
        }
    }
}
