/*
 * Decides whether an event sent to a URL should be dropped, using the URL list from the registered
 * SdkInfo module and integer fields of the event's JSON. Three URLs, picked out by decoded names,
 * each have their own block condition, and any other URL is blocked just by being in the list.
 * Anything not blocked here goes to the optional delegate, whose answer is returned.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class DelegatingUrlFilter implements EventFilter {
    private final EventFilter delegate;

    public DelegatingUrlFilter(EventFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isBlocked(String url, JSONObject eventData) {
        long elapsed;
        long startTime = System.currentTimeMillis();
        // The registry must hold an SdkInfo and eventData must be non-null, or the calls below
        // throw.
        SdkInfo appConfig = ModuleRegistry.getModule(SdkInfo.class);
        List<String> urlList = appConfig.getAdConfigList();
        // optInt gives 0 for a missing key, so an absent field counts as error code zero. In the
        // shouldBlockRequest check, an absent field counts as not 200.
        int errorCode = eventData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isErrorCodeZero = (errorCode == 0);
        boolean isUrlInList = (urlList != null && urlList.size() > 0 && urlList.contains(url));
        boolean shouldBlockRequest = (isUrlInList && eventData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) != 200);
        String coreProcessEventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean isCoreProcessReaEvent = coreProcessEventName.equals(url);
        String adsEventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean isAdsReaEvent = adsEventName.equals(url);
        String userBehaviorEventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean isUserBehaviorReaEvent = userBehaviorEventName.equals(url);
        if ((isAdsReaEvent || isUserBehaviorReaEvent || isCoreProcessReaEvent)) {
            // A matched special URL whose own condition fails is not blocked here. It skips the
            // list check in the else branch and falls through to the delegate.
            if ((isAdsReaEvent && isErrorCodeZero) || (isUserBehaviorReaEvent && shouldBlockRequest) || (isCoreProcessReaEvent && isUrlInList)) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904883L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } else {
            if (isUrlInList) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904883L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        boolean delegateBlocked = false;
        // With no delegate, an event not blocked above passes.
        if (delegate != null) {
            delegateBlocked = delegate.isBlocked(url, eventData);
        }
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904883L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return delegateBlocked;
    }
}
