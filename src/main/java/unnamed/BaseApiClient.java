package unnamed;

import android.content.Context;

/** Base of the API clients whose endpoints are built from a service name (see DeviceInfo.buildRequestParam). */
public abstract class BaseApiClient {
    protected final Context context;

    public BaseApiClient(Context context) {
        this.context = context;
    }

    /** The service part of this client's endpoint urls. */
    public abstract String getServiceName();
}
