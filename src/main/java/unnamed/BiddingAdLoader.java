/*
 * Runs a server-bid ad load and settles its outcome in cents. initialize stores the bid's slot,
 * price, auction id and extra info, and sets the price as the ecpm. It then calls the
 * onBiddingStart hook, and reportLoadStart marks the loader as loading and hands off to the
 * subclass's doLoad. Once the auction is decided, onBidWin stores the lower loader, prices the bid
 * with calculatePrice and calls notifyBidWin. onBidLoss stores the winner, converts its ecpm with
 * toCentPrice and calls onWinnerReady, and on both paths the state fields are set before the
 * subclass hook runs.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class BiddingAdLoader extends AdLoader {

    /**
     * lowerLoader is set from the loader passed to onBidWin and caps the price in calculatePrice;
     * winnerLoader is set from the loader passed to onBidLoss.
     */
    public AdLoader lowerLoader, winnerLoader, upstreamLoader;

    public String slotId;

    /**
     * Bid price as given to initialize, which also pushes it into the ecpm with setEcpm.
     */
    public Double price;

    /**
     * Auction id from initialize; onBidWin sends its status event only when this is non-empty.
     */
    public String auctionId;

    /**
     * Price in cents from calculatePrice, set on each onBidWin; it stays 0 until then.
     */
    public int biddingPrice;

    /**
     * Winner's ecpm in cents from toCentPrice, set on each onBidLoss.
     */
    public int winPrice;

    /**
     * onBidLoss sends its status event only when this is non-empty.
     */
    public String extraInfo;

    public int biddingState;

    public int noticeState;

    /**
     * True after a win and false after a loss.
     */
    @Deprecated
    public boolean biddingFlag;

    public BiddingAdLoader(Context context, BaseController controller, PositionConfigBean.PositionConfigItem positionConfigItem, AdLoaderListener adListener2, NativeAdState nativeAdState, String adSource) {
        super(context, controller, positionConfigItem, adListener2, nativeAdState, adSource);
    }

    /**
     * Must run before the load, because it ends by calling reportLoadStart, which starts doLoad.
     * The ecpm is set first so that onBiddingStart and doLoad already see the bid price.
     */
    public void initialize(String sid, Double p, String aid, String extraInfo) {
        long start = System.currentTimeMillis();
        this.slotId = sid;
        this.price = p;
        this.auctionId = aid;
        this.extraInfo = extraInfo;
        setEcpm(p);
        onBiddingStart();
        // Bid time is taken from uptime, which counts milliseconds since boot and is not moved by
        // wall-clock changes.
        adStatistics.setBidTime(SystemClock.uptimeMillis());
        Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + p);
        reportLoadStart();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1706686905277L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** Called when the bid's price is in, before the ad is loaded with it. */
    public void onBiddingStart() {
    }

    /** Marks the loader as loading for the load that follows its bid. */
    public void prepareLoad() {
        loading = true;
        loadStartTime = SystemClock.elapsedRealtime();
    }

    /** Where the loader's bid stands (4 won, 8 lost), for the logs. */
    public void setBiddingState(int biddingState) {
        this.biddingState = biddingState;
    }

    /** Which bid notice the loader sends (8 win, 4 loss), for the logs. */
    public void setNoticeState(int noticeState) {
        this.noticeState = noticeState;
    }

    /**
     * prepareLoad sets the loading flag and the elapsed-realtime start time before doLoad, so the
     * subclass load runs with both already in place.
     */
    public void reportLoadStart() {
        long start = System.currentTimeMillis();
        Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        prepareLoad();
        doLoad();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1706686905277L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The subclass performs the actual load here; it is called once per reportLoadStart.
     */
    public abstract void doLoad();

    /**
     * Returns true here, so the loader counts as bidding unless a subclass overrides this.
     */
    @Override
    public boolean isBidding() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1706686905277L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns true here, which makes the onBidWin and onBidLoss branches run unless a subclass
     * overrides this.
     */
    @Override
    public boolean isServerBidding() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1706686905277L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * super.onBidLoss runs first, and adLoader must be non-null because its ecpm is read. The
     * states go to 8 (bid lost) and 4 (loss notice).
     */
    @Override
    public void onBidLoss(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        super.onBidLoss(adLoader);
        if (isServerBidding()) {
            biddingFlag = false;
            setBiddingState(8);
            setNoticeState(4);

            // The winner and its cent price are stored before onWinnerReady so that the subclass
            // can send them on.
            winnerLoader = adLoader;
            winPrice = toCentPrice(adLoader.getEcpm());
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.winPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onWinnerReady();
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.winPrice);

            // When the strategy config has ads switched off, the load is failed here, after the
            // winner hook has already run.
            if (!AdStrategyConfigManager.getInstance().isAdOpen()) {
                String reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                loadFailed(reason);
            }

            if (!TextUtils.isEmpty(this.extraInfo)) {
                AdCoreEventReporter.reportStatusEvent(this.adStatistics, false, this.winPrice);
            }
        }

        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1706686905277L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Subclass hook, called on a loss once winnerLoader and winPrice are set.
     */
    public abstract void onWinnerReady();

    /**
     * On a win the states go to 4 and 8, and the loader passed in becomes lowerLoader.
     * biddingPrice is set before notifyBidWin.
     */
    @Override
    public void onBidWin(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        super.onBidWin(adLoader);
        if (isServerBidding()) {
            biddingFlag = true;
            setBiddingState(4);
            setNoticeState(8);
            lowerLoader = adLoader;
            biddingPrice = calculatePrice();
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.biddingPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            notifyBidWin();
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.biddingPrice);
            if (!TextUtils.isEmpty(this.auctionId)) {
                AdCoreEventReporter.reportStatusEvent(this.adStatistics, true, this.biddingPrice);
            }
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1706686905277L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Subclass hook, called on a win once lowerLoader and biddingPrice are set.
     */
    public abstract void notifyBidWin();

    // Bids slightly below the own ecpm, capped at the lower loader's ecpm plus the configured ratio; result in cents
    public int calculatePrice() {
        long start = System.currentTimeMillis();
        int pv = 0;
        BigDecimal firstRatio = AdStrategyConfigManager.getInstance().getFirstRatio();
        // Math.random is in [0,1), so times 5 gives [0,5); adding 1 and flooring gives a whole
        // number from 1 to 5. The own-ecpm side is therefore 0.01 to 0.05 lower.
        double randomNum = Math.floor(1 + Math.random() * (5 - 1 + 1));
        double lowerPrice;
        // Without a lower loader, the cap becomes the loader's own ecpm plus firstRatio.
        if (lowerLoader != null) {
            lowerPrice = lowerLoader.getEcpm();
        } else {
            lowerPrice = getEcpm();
        }
        // Example: ecpm 10.00, random 3, lower ecpm 8.00, firstRatio 0.5 gives min(9.97, 8.5) =
        // 8.5, and times 100 that is 850. intValue drops any fraction, and Math.max turns a
        // negative result into 0.
        pv = Math.max(0, BigDecimal.valueOf(Math.min(getEcpm() - randomNum * 0.01, lowerPrice + firstRatio.doubleValue())).multiply(BigDecimal.valueOf(100)).intValue());
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1706686905277L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pv;
    }

    /**
     * Adds secondRatio to a price in units, cuts it to two decimals rounding down, then converts
     * to cents. Example: 12.345 plus 0.1 is 12.445, cut to 12.44, giving 1244. Unlike
     * calculatePrice, there is no clamp at zero.
     */
    public int toCentPrice(double price) {
        long start = System.currentTimeMillis();
        int pv = 0;
        BigDecimal secondRatio = AdStrategyConfigManager.getInstance().getSecondRatio();
        pv = BigDecimal.valueOf(price).add(secondRatio).setScale(2, RoundingMode.DOWN).multiply(BigDecimal.valueOf(100)).intValue();//分
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1706686905277L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pv;
    }
}
