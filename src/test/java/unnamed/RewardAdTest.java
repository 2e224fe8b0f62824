/*
 * Runs a RewardAd load with Robolectric, with no privacy agreement set in these tests, and expects
 * onAdFailed. The second test first runs one unit through init() and then load(), then loads
 * another unit. Each load is followed by idling the main looper so that work posted there runs.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A reward ad asked for before the user agreed to the privacy policy fails at the ad provider's gate. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdTest {

    @Test
    public void loadBeforeConsentFails() throws Exception {
        CountDownLatch failed = new CountDownLatch(1);
        AdRequest request = new AdRequest();
        request.setContext(RuntimeEnvironment.getApplication());
        request.setUnitId("reward-unit");
        request.setListener(new AdInstanceListener() {
            @Override
            public void onAdFailed(String message) {
                failed.countDown();
            }
        });

        new RewardAd(request).load();
        shadowOf(Looper.getMainLooper()).idle();

        // await gives false if the count has not reached zero within five seconds, which fails the
        // test.
        assertTrue(failed.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void loadFailedBeforeConsentDoesNotHoldBackOtherUnits() throws Exception {
        // The count is two, so the test passes only if the shared listener hears onAdFailed twice:
        // once for each unit if each fails once.
        CountDownLatch failed = new CountDownLatch(2);
        AdInstanceListener listener = new AdInstanceListener() {
            @Override
            public void onAdFailed(String message) {
                failed.countDown();
            }
        };
        // as PrimarySecondaryAdLoader starts a unit: init marks it, then it loads
        RewardAd first = new RewardAd(request("gate-first-unit", listener));
        first.init();
        first.load();
        shadowOf(Looper.getMainLooper()).idle();

        // This unit is loaded without init(), after the idle above has delivered the first unit's
        // failure.
        new RewardAd(request("gate-second-unit", listener)).load();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(failed.await(5, TimeUnit.SECONDS));
    }

    private static AdRequest request(String unitId, AdInstanceListener listener) {
        AdRequest request = new AdRequest();
        request.setContext(RuntimeEnvironment.getApplication());
        request.setUnitId(unitId);
        request.setListener(listener);
        return request;
    }
}
