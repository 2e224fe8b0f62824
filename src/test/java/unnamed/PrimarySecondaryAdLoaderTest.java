package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

/** The caller hears once that an ad loaded, whatever the other of the two ads does after. */
@RunWith(RobolectricTestRunner.class)
public class PrimarySecondaryAdLoaderTest {

    private static AdInstanceListener listenerOf(PrimarySecondaryAdLoader loader, String field) throws Exception {
        Field f = PrimarySecondaryAdLoader.class.getDeclaredField(field);
        f.setAccessible(true);
        return ((AdInstance) f.get(loader)).getAdRequest().getListener();
    }

    @Test
    public void secondaryFailingAfterThePrimaryLoadedReportsNoSecondLoad() throws Exception {
        PrimarySecondaryAdLoader loader = new PrimarySecondaryAdLoader();
        AtomicInteger loaded = new AtomicInteger();
        loader.setLoadCallback(new PrimarySecondaryAdLoader.AdLoadCallback() {
            @Override public void onAdPlayed(boolean played) { }
            @Override public void onPrimaryFailed() { }
            @Override public void onAdLoaded() { loaded.incrementAndGet(); }
            @Override public void onAdShown() { }
            @Override public void onAdClosed() { }
            @Override public void onAdTimeout() { }
        });
        // started off the main thread, the two ads' loads wait on the (idle) main looper: the test gives the results
        Thread starter = new Thread(() -> loader.load(RuntimeEnvironment.getApplication(), "ps-primary", "ps-secondary",
                new FrameLayout(RuntimeEnvironment.getApplication())));
        starter.start();
        starter.join();

        listenerOf(loader, "primaryAd").onAdLoaded();
        listenerOf(loader, "secondaryAd").onAdFailed("no fill");

        assertEquals(1, loaded.get());
    }
}
