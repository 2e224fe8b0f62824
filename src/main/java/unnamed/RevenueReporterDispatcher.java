/*
 * Sends each loaded ad to a fixed list of six revenue and count reporters. Each string result a
 * reporter produces is passed to UserSessionManager.recordAction under that reporter's source id.
 * The only instance lives in InstanceHolder, whose static field is created when the holder class
 * is first used, so the list is built once. initAll installs a standing callback on each reporter,
 * and dispatchLoader gives each reporter the loader plus a per-call callback. Both submit one
 * BackgroundExecutor task per reporter and return without waiting.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告加载管理员
 */
public class RevenueReporterDispatcher implements AdLoaderCallback {

    /**
     * Filled only in the constructor and never changed afterwards; its order is the order in which
     * tasks are submitted.
     */
    private final List<RevenueReporter> revenueReporters = new ArrayList<>();

    /**
     * Private, so the only instance is the one InstanceHolder creates. AdRevenueTracker is shared
     * through its own getInstance; the other five reporters are new objects held only by this
     * list.
     */
    private RevenueReporterDispatcher() {
        revenueReporters.add(AdRevenueTracker.getInstance());
        revenueReporters.add(new RevenueTracker());
        revenueReporters.add(new AdPriceReporter());
        revenueReporters.add(new PriceRequestHandler());
        revenueReporters.add(new AdLoadCounter());
        revenueReporters.add(new AdShowCounter());
    }

    // 单例持有者
    public static class InstanceHolder {
        /**
         * The JVM initialises InstanceHolder once, under its class-init lock, so callers racing on
         * first use all get the same dispatcher.
         */
        private static final RevenueReporterDispatcher INSTANCE = new RevenueReporterDispatcher();

        private InstanceHolder() {
        }

        public static RevenueReporterDispatcher get() {
            long methodStart = System.currentTimeMillis();
            RevenueReporterDispatcher adLoaderManager2 = INSTANCE;
            long methodEnd = System.currentTimeMillis();
            long methodDuration = methodEnd - methodStart;
            if (methodDuration > 1706686905379L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adLoaderManager2;
        }
    }

    public static RevenueReporterDispatcher getInstance() {
        long methodStart = System.currentTimeMillis();
        RevenueReporterDispatcher adLoaderManager2 = InstanceHolder.get();
        long methodEnd = System.currentTimeMillis();
        long methodDuration = methodEnd - methodStart;
        if (methodDuration > 1706686905379L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderManager2;
    }

    /**
     * Runs inside a task submitted by initAll. The installed callback reads source.getSourceId()
     * each time a result arrives, not once at install time.
     */
    private void initSource(RevenueReporter source) {
        long methodStart = System.currentTimeMillis();
        source.setCallback(new RevenueReporter.AdTaskCallback() {
            @Override
            public void onResult(String taskLabel) {
                long methodStart = System.currentTimeMillis();
                // The reporter's source id travels with the label it returned, so results from
                // different reporters are recorded apart.
                UserSessionManager.getInstance().recordAction(source.getSourceId(), taskLabel);
                long methodEnd = System.currentTimeMillis();
                long methodDuration = methodEnd - methodStart;
                if (methodDuration > 1706686905379L) {
                    System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long methodEnd = System.currentTimeMillis();
        long methodDuration = methodEnd - methodStart;
        if (methodDuration > 1706686905379L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 在子线程中上报
    private void notifyLoaded(RevenueReporter source, AdLoader loader) {
        long methodStart = System.currentTimeMillis();
        // This per-call callback forwards exactly as the one installed in initSource does. A
        // result reaches the session whether the reporter answers through this argument or through
        // its stored callback.
        source.reportRevenue(loader, new RevenueReporter.AdTaskCallback() {
            @Override
            public void onResult(String taskLabel) {
                long methodStart = System.currentTimeMillis();
                UserSessionManager.getInstance().recordAction(source.getSourceId(), taskLabel);
                long methodEnd = System.currentTimeMillis();
                long methodDuration = methodEnd - methodStart;
                if (methodDuration > 1706686905378L) {
                    System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long methodEnd = System.currentTimeMillis();
        long methodDuration = methodEnd - methodStart;
        if (methodDuration > 1706686905379L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dispatchLoader(final AdLoader loader) {
        long methodStart = System.currentTimeMillis();
        // A null loader is dropped before any task is queued, so no reporter is handed null.
        if (loader == null) {
            long methodEnd = System.currentTimeMillis();
            long methodDuration = methodEnd - methodStart;
            if (methodDuration > 1706686905379L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The loop variable is captured anew on each pass, so each task reports to its own
        // reporter. The shown code sets no order among these tasks and does not wait for them.
        for (final RevenueReporter source : revenueReporters) {
            BackgroundExecutor.executeInBackground(() -> notifyLoaded(source, loader));
        }
        long methodEnd1 = System.currentTimeMillis();
        long methodDuration1 = methodEnd1 - methodStart;
        if (methodDuration1 > 1706686905379L) {
            System.out.println(methodDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initAll() {
        long methodStart = System.currentTimeMillis();
        for (final RevenueReporter source : revenueReporters) {
            BackgroundExecutor.executeInBackground(() -> initSource(source));
        }
        long methodEnd = System.currentTimeMillis();
        long methodDuration = methodEnd - methodStart;
        if (methodDuration > 1706686905379L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
