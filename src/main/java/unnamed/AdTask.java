package unnamed;

import com.android.volley.Request;

/** A handle on a request that an API client has put on the queue. */
public class AdTask {
    private final Request<?> request;

    private AdTask(Request<?> request) {
        this.request = request;
    }

    public static AdTask create(Request<?> request) {
        return new AdTask(request);
    }

    public void cancel() {
        request.cancel();
    }
}
