package unnamed;

/** A {@link ResultCallback3} that does nothing; subclasses take the answers they need. */
public class LoginCallbackAdapter implements ResultCallback3 {
    @Override
    public void onSuccess(AdResult result) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String error) {
    }
}
