package unnamed;

public class UserSessionManager$JsonResponseHandler$BoolCallback implements LoginStatusListener.Callback2 {
    public final AdInfo3 adInfo;
    public final UserSessionManager$JsonResponseHandler handler;

    public UserSessionManager$JsonResponseHandler$BoolCallback(UserSessionManager$JsonResponseHandler userSessionManager$JsonResponseHandler, AdInfo3 adInfo3) {
        this.handler = userSessionManager$JsonResponseHandler;
        this.adInfo = adInfo3;
    }

    @Override // unnamed.LoginStatusListener.Callback2
    public void onResult(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adInfo.loginState = z;
        HandlerUtil.postToBackground(new UserSessionManager$JsonResponseHandler$BoolCallback$TimedRunnable(this, z));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905412L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            System.out.println(sb.toString());
        }
    }
}
