package unnamed;

/** A {@link ThirdPartyAuthCallback} that does nothing; subclasses take the answers they need. */
public class LoginCallbackAdapter implements ThirdPartyAuthCallback {
    @Override
    public void onSuccess(ThirdPartyLoginResult result) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String error) {
    }
}
