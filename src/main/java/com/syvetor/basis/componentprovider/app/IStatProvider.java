/*
 * Event statistics; AppProviderImpl passes each event and its properties to AnalyticsHelper.
 */
package com.syvetor.basis.componentprovider.app;

import org.json.JSONObject;

/** Event statistics. */
public interface IStatProvider {
    void trackEvent(String eventName, JSONObject properties);
}
