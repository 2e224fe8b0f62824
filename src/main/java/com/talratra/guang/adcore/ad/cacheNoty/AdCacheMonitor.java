/*
 * Runs a repeating scan on the main looper. init creates the handler and a scanner that delivers
 * its findings to onFound. start posts the first run, and each run refreshes the scanner and
 * reposts itself a minute later. stop clears the flag and any pending post, and start before init
 * does nothing.
 */
package com.talratra.guang.adcore.ad.cacheNoty;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import unnamed.AdCacheEntry;
import unnamed.UnshownHighPriceAdScanner;
import unnamed.AdCoreEventReporter;
import unnamed.Logger;

/**
 * While the server asks for the recycling of unshown high-priced ads, looks through the caches once a minute for
 * such ads and reports them.
 */
public class AdCacheMonitor {
    private static final String TAG = "AdCacheMonitor";
    private static final long PERIOD = 60_000L;

    private Handler handler;
    private UnshownHighPriceAdScanner scanner;
    private boolean running;

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            // Checked first so that a run already posted when stop was called does not reschedule
            // itself.
            if (!running) {
                return;
            }
            scanner.refresh();
            handler.postDelayed(this, PERIOD);
        }
    };

    public void init() {
        handler = new Handler(Looper.getMainLooper());
        scanner = new UnshownHighPriceAdScanner(this::onFound);
    }

    private void onFound(HashMap<Integer, AdCacheEntry> found) {
        Logger.debug(TAG, "unshown high-priced ads: " + found.keySet());
        // The keys are logged even when the set is empty, but only a non-empty set is reported.
        if (!found.isEmpty()) {
            AdCoreEventReporter.reportWithKey("highPriceUnshown", found.keySet());
        }
    }

    public void start() {
        // The running flag keeps a second start from posting a second loop, which would otherwise
        // scan twice per period.
        if (running || handler == null) {
            return;
        }
        running = true;
        handler.post(scan);
    }

    public void stop() {
        running = false;
        if (handler != null) {
            handler.removeCallbacks(scan);
        }
    }

    public void release() {
        stop();
        handler = null;
        scanner = null;
    }
}
