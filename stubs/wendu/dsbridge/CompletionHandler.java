package wendu.dsbridge;

/**
 * Stand-in for DSBridge's CompletionHandler (wendu.dsbridge is not served on Maven Central):
 * the way a Java method answers a call of the page asynchronously.
 * {@link #setProgressData} hands a value back and keeps the page's callback; {@link #complete} hands the last one
 * back and ends the call.
 */
public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
