package unnamed;

public class UserSessionManager$JsonResponseHandler$BoolCallback$TimedRunnable implements Runnable {
    public final UserSessionManager$JsonResponseHandler$BoolCallback boolCallback;
    public final boolean result;

    public UserSessionManager$JsonResponseHandler$BoolCallback$TimedRunnable(UserSessionManager$JsonResponseHandler$BoolCallback boolCallback, boolean z) {
        this.boolCallback = boolCallback;
        this.result = z;
    }

    @Override // java.lang.Runnable
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();
        UserSessionManager$JsonResponseHandler$BoolCallback userSessionManager$JsonResponseHandler$BoolCallback = this.boolCallback;
        UserSessionManager.applyLoginResult(userSessionManager$JsonResponseHandler$BoolCallback.handler.manager, userSessionManager$JsonResponseHandler$BoolCallback.adInfo, this.result);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905412L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            System.out.println(sb.toString());
        }
    }
}
