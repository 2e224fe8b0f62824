/*
 * Receives a position config as an AdCallback and hands the first ad id to an AdListenerAdapter,
 * always on a background thread through HandlerUtil.postToBackground. The fallback id is read when
 * the posted task runs, not when the failure arrives, so setting it before the task runs still
 * takes effect. Errors are also recorded with StatsReporter under the position key before the
 * fallback is tried.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位加载器：根据广告位配置取出第一个广告ID并交给监听器加载。
 * 配置为空或加载失败时，若已设置缓存的广告ID则改用该ID加载，否则把错误回调给监听器。
 */
public final class FirstAdIdPositionLoader implements AdCallback {
    /**
     * Stays null until setLogTag is called; log calls before then receive a null tag.
     */
    private String logTag;
    private final AdListenerAdapter listener;
    private final String positionKey;
    private String cachedAdId;

    public FirstAdIdPositionLoader(String positionKey, AdListenerAdapter listener) {
        this.positionKey = positionKey;
        this.listener = listener;
    }

    @Override
    public void onSuccess(PositionConfigBean config) {
        // Only a non-null, non-empty ad config list succeeds; a null config, a null list or an
        // empty list goes to notifyListener with code -1.
        if (config != null && config.getAdConfig() != null && !config.getAdConfig().isEmpty()) {
            Logger.debug(logTag, positionKey + Base64Util.decode(new byte[]{}, new byte[]{}));
            // Only the first entry's id is used, read now so the posted task loads the id seen at
            // this moment.
            final String adId = config.getAdConfig().get(0).getAdId();
            if (listener != null) {
                HandlerUtil.postToBackground(new Runnable() {
                    public void run() {
                        listener.loadAdById(adId);
                    }
                });
            }
        } else {
            Logger.error(logTag, positionKey + Base64Util.decode(new byte[]{}, new byte[]{}));

            notifyListener(-1, Base64Util.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 有缓存的广告ID时改用它加载，否则回调失败
    private void notifyListener(final int code, final String message) {
        if (listener == null) return;
        HandlerUtil.postToBackground(new Runnable() {
            public void run() {
                // A null or empty cached id means no fallback, so the listener gets the error;
                // otherwise the error is not reported to it and the cached id is loaded instead.
                if (TextUtils.isEmpty(cachedAdId)) {
                    listener.onError(code, message);
                } else {
                    listener.loadAdById(cachedAdId);
                }
            }
        });
    }


    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Logger.error(logTag, positionKey + errorMsg);
        // Records the failure with the position key and message before the fallback decision.
        StatsReporter.getInstance(AppSdk.getApplication()).trackAdMetrics(3, positionKey, "", "", errorMsg);
        notifyListener(errorCode, errorMsg);
    }

    public void setCachedAdId(String cachedAdId) {
        this.cachedAdId = cachedAdId;
    }

    /**
     * Receiving side of the loader: onSuccess is final and empty so subclasses can't take the
     * config path, onError does nothing unless overridden, and subclasses must supply loadAdById.
     */
    public static abstract class AdListenerAdapter implements AdCallback {
        @Override
        @Deprecated
        public final void onSuccess(PositionConfigBean config) {
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
        }

        public abstract void loadAdById(String adId);
    }
}
