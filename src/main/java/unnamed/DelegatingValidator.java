/*
 * Forwards event-blocking checks to a wrapped EventFilter and treats a missing delegate as not
 * blocking anything.
 */
package unnamed;

import org.json.JSONObject;

public class DelegatingValidator implements EventFilter {
    private final EventFilter delegate;

    public DelegatingValidator(EventFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isBlocked(String eventName, JSONObject eventParams) {
        long methodStartTime = System.currentTimeMillis();
        // Despite the variable name, this holds the delegate's blocked answer; the short-circuit
        // makes a null delegate return false, so every event passes.
        boolean isValid = this.delegate != null && this.delegate.isBlocked(eventName, eventParams);
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1706686904883L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isValid;
    }
}
