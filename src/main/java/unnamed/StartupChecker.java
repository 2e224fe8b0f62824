/*
 * Decides whether a session refresh should go ahead, based on a cached flag in FlagHolder.
 * probeStatus first makes sure the flag is available: it either polls for it or loads it from
 * preferences. requestRefresh then answers true when that flag is true, and otherwise passes on
 * the response's own enabled value.
 */
package unnamed;

public class StartupChecker implements LoginStatusListener {

    public void probeStatus() {
        if (!SettingsManager.getInstance().isFlagEnabled()) {
            // Polls up to 20 times with a 50 ms sleep each, so the calling thread blocks for about
            // one second at most. An interrupt counts as one attempt.
            int MAX_RETRY = 20;
            int delayTime = 50;
            int retryCount = 0;
            // 等待 cachedFlag 被赋值，最多重试 MAX_RETRY 次
            while (FlagHolder.INSTANCE.getCachedFlag() == null && retryCount < MAX_RETRY) {
                try {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount;
                    Thread.sleep(delayTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    retryCount++;
                }
            }
        } else {
            // The flag is loaded from preferences only if still unset, with a missing key read as
            // false.
            if (FlagHolder.INSTANCE.getCachedFlag() == null) {FlagHolder.INSTANCE.setCachedFlag(SharedPrefs.openPrefsSecond(AppHelper.getContext())
                            .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
            }

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + FlagHolder.INSTANCE.getCachedFlag();
        }
    }

    @Override
    public void requestRefresh(UserSessionResponse response, LoginStatusListener.RefreshDecisionCallback callback) {
        probeStatus();
        if (Boolean.TRUE.equals(FlagHolder.INSTANCE.getCachedFlag())) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            callback.onResult(true);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + response.isEnabled();
            // This branch is reached when the flag is false, or still null after the polling ran
            // out.
            callback.onResult(response.isEnabled());
        }
    }

}
