package unnamed;

public class StartupChecker implements LoginStatusListener {

    public static Boolean cachedFlag;

    public void probeStatus() {
        if (!DeviceInfo.getInstance().isFlagEnabled()) {
            int MAX_RETRY = 20;
            int delayTime = 50;
            int retryCount = 0;
            // 等待 cachedFlag 被赋值，最多重试 MAX_RETRY 次
            while (cachedFlag == null && retryCount < MAX_RETRY) {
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
            if (cachedFlag == null) {cachedFlag = SpHelper.openPrefsSecond(AppContext.getContext())
                            .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedFlag;
        }
    }

    @Override
    public void execute(LoginStatusResponse response, LoginStatusListener.Callback callback) {
        probeStatus();
        if (cachedFlag != null && cachedFlag) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            callback.onResult(true);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + response.active;
            callback.onResult(response.active);
        }
    }

}
