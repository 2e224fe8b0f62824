package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** A revenue/count reporter that RevenueReporterDispatcher feeds with loaded ads; its results go to the user session. */
public interface RevenueReporter {
    int getSourceId();

    void setCallback(AdTaskCallback callback);

    void reportRevenue(AdLoader loader, AdTaskCallback callback);

    interface AdTaskCallback {
        void onResult(String result);
    }
}
