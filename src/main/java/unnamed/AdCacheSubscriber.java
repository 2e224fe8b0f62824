/*
 * Starts or stops an AdCacheMonitor as global ad strategy config events arrive over the default
 * EventBus. register2 must run before any event is delivered, and unregister2 ends delivery.
 * Between those calls, onGlobalConfig2Event runs on the main thread. It creates, initialises and
 * starts one monitor when the recycle status is 1, and stops, releases and drops it for any other
 * value. The monitor field is the only state and is touched only by these event calls.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广告缓存状态
 * 根据全局配置开启或关闭广告缓存监控
 **/
public class AdCacheSubscriber {

    /**
     * Null whenever monitoring is off; only onGlobalConfig2Event sets or clears it.
     */
    private AdCacheMonitor monitor;

    /**
     * 取消注册
     */
    public void unregister2() {
        long currentTimeMillis = System.currentTimeMillis();
        EventBus.getDefault().unregister(this);
        long size = System.currentTimeMillis() - currentTimeMillis;
        // Elapsed milliseconds are printed only when they exceed this fixed threshold.
        if (size > 1706686905387L) {
            System.out.println(size + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 注册
     */
    public void register2() {
        long currentTimeMillis = System.currentTimeMillis();
        EventBus.getDefault().register(this);
        long size = System.currentTimeMillis() - currentTimeMillis;
        if (size > 1706686905387L) {
            System.out.println(size + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(StateChecker stateChecker) {
        long currentTimeMillis = System.currentTimeMillis();
        GlobalAdStrategyConfig state = stateChecker.getState();
        // A null state or a null frequency config leaves the monitor exactly as it was.
        if (state != null) {
            GlobalAdStrategyConfig.AdReqFreqConfig adReqFreqConfigDto = state.adReqFreqConfigDto;
            if (adReqFreqConfigDto != null) {
                //高价未使用展示广告回收控制, 1-开启，其他-关闭
                if (adReqFreqConfigDto.highPriceUnshowRecycleStatus == 1) {
                    // The null check keeps repeated status 1 events from building a second
                    // monitor; the running one is kept.
                    if (monitor == null) {
                        monitor = new AdCacheMonitor();
                        monitor.init();
                        monitor.start();
                    }
                } else {
                    if (monitor != null) {
                        monitor.stop();
                        monitor.release();
                    }
                    // Cleared even when already null, so the next status 1 event builds, inits and
                    // starts a fresh monitor.
                    monitor = null;
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
        long size = System.currentTimeMillis() - currentTimeMillis;
        if (size > 1706686905387L) {
            System.out.println(size + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
