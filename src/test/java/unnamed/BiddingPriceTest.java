/*
 * Checks the prices a bidding loader computes after an auction, in cents: the price sent in a loss
 * notice and the capped winning bid. The loaders are anonymous subclasses that report server
 * bidding and leave load, show and win notice empty, so only the price calculation runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The S2S bid price and the win/loss notice prices of BiddingAdLoader (cents; ratios 1 by default). */
@RunWith(RobolectricTestRunner.class)
public class BiddingPriceTest {

    /**
     * Loaders differ only in their eCPM, which is the price in yuan.
     */
    private static BiddingAdLoader loader(double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("1");
        BiddingAdLoader loader = new BiddingAdLoader(RuntimeEnvironment.getApplication(), new GdtInitializer(), item,
                new AdSourceTestSupport(), new NativeAdState(), "test") {
            @Override
            public void doLoad() {
            }

            @Override
            public void showAd(Activity activity) {
            }

            @Override
            public void onWinnerReady() {
            }

            @Override
            public void notifyBidWin() {
            }

            @Override
            public boolean isServerBidding() {
                return true;
            }
        };
        loader.setEcpm(ecpm);
        return loader;
    }

    @Test
    public void lossNoticeCarriesTheWinnersPricePlusTheSecondRatioInCents() {
        BiddingAdLoader loser = loader(5.0);
        AdLoader winner = loader(8.555);
        loser.onBidLoss(winner);
        // (8.555 + 1) yuan, cut to whole cents -> 955 cents
        assertEquals(955, loser.winPrice);
    }

    @Test
    public void winningBidIsCappedByTheLowerBidPlusTheFirstRatio() {
        BiddingAdLoader winner = loader(10.0);
        winner.onBidWin(loader(8.0));
        // 10.0 wins over 8.0. The lower bid plus ratio 1 is 9.0 yuan, or 900 cents, which is below
        // the winner's own 1000, so 900 is used.
        assertEquals(900, winner.biddingPrice);
    }

    @Test
    public void winningBidStaysOneToFiveCentsBelowTheOwnPrice() {
        BiddingAdLoader winner = loader(5.0);
        winner.onBidWin(loader(8.0));
        // The own price of 5.0 is below 8.0 + 1, so the bid comes from the own 500 cents, lowered
        // by 1 to 5 cents. The check accepts any value from 495 to 499.
        assertTrue(String.valueOf(winner.biddingPrice), winner.biddingPrice >= 495 && winner.biddingPrice <= 499);
    }
}
