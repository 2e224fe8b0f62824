package unnamed;

public class UserSessionManager$UpdateCallback$TimedUpdateRunnable implements Runnable {
    public final UserSessionManager$UpdateCallback callback;
    public final boolean result;

    public UserSessionManager$UpdateCallback$TimedUpdateRunnable(UserSessionManager$UpdateCallback userSessionManager$UpdateCallback, boolean z) {
        this.callback = userSessionManager$UpdateCallback;
        this.result = z;
    }

    @Override // java.lang.Runnable
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();
        UserSessionManager$UpdateCallback userSessionManager$UpdateCallback = this.callback;
        UserSessionManager.processResponse(userSessionManager$UpdateCallback.manager, userSessionManager$UpdateCallback.config, this.result);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905411L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            System.out.println(sb.toString());
        }
    }
}
