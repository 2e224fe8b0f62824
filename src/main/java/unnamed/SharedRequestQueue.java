package unnamed;

import com.android.volley.Request;

/** The app-wide request queue that the API clients put their requests on. */
public class SharedRequestQueue {
    /** Set while ad loading is held back; requests already queued still run. */
    public static volatile boolean paused;

    public static <T> Request<T> add(Request<T> request) {
        return RequestQueues.getRequestQueue(AppSdk.getApplication()).add(request);
    }
}
