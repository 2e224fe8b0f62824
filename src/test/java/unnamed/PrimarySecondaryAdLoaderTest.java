package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

/** The caller hears once that an ad loaded, whatever the other of the two ads does after, and hears when a shown ad fails. */
@RunWith(RobolectricTestRunner.class)
public class PrimarySecondaryAdLoaderTest {

    private static AdInstanceListener listenerOf(PrimarySecondaryAdLoader loader, String field) throws Exception {
        Field f = PrimarySecondaryAdLoader.class.getDeclaredField(field);
        f.setAccessible(true);
        return ((AdInstance) f.get(loader)).getAdRequest().getListener();
    }

    /** Starts both loads, counting the caller's load and close callbacks in loaded and closed. */
    private static PrimarySecondaryAdLoader started(AtomicInteger loaded, AtomicInteger closed) throws Exception {
        PrimarySecondaryAdLoader loader = new PrimarySecondaryAdLoader();
        loader.setLoadCallback(new PrimarySecondaryAdLoader.AdLoadCallback() {
            @Override public void onAdPlayed(boolean played) { }
            @Override public void onPrimaryFailed() { }
            @Override public void onAdLoaded() { loaded.incrementAndGet(); }
            @Override public void onAdShown() { }
            @Override public void onAdClosed() { closed.incrementAndGet(); }
            @Override public void onAdTimeout() { }
        });
        // started off the main thread, the two ads' loads wait on the (idle) main looper: the test gives the results
        Thread starter = new Thread(() -> loader.load(RuntimeEnvironment.getApplication(), "ps-primary", "ps-secondary",
                new FrameLayout(RuntimeEnvironment.getApplication())));
        starter.start();
        starter.join();
        return loader;
    }

    @Test
    public void secondaryFailingAfterThePrimaryLoadedReportsNoSecondLoad() throws Exception {
        AtomicInteger loaded = new AtomicInteger();
        PrimarySecondaryAdLoader loader = started(loaded, new AtomicInteger());

        listenerOf(loader, "primaryAd").onAdLoaded();
        listenerOf(loader, "secondaryAd").onAdFailed("no fill");

        assertEquals(1, loaded.get());
    }

    @Test
    public void secondaryFailingToShowTellsTheCallerItClosed() throws Exception {
        AtomicInteger closed = new AtomicInteger();
        PrimarySecondaryAdLoader loader = started(new AtomicInteger(), closed);

        listenerOf(loader, "secondaryAd").onAdShowFailed(new ErrorInfo());

        assertEquals(1, closed.get());
    }
}
