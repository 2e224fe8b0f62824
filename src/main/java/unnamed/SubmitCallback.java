package unnamed;

/** Result of submitting a code: whether it was accepted, and the error message if not. */
public interface SubmitCallback {
    void onResult(boolean success, String message);
}
