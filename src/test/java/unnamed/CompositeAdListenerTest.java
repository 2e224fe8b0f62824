/*
 * Checks that a composite listener passes each event, in order, to its delegate and to each
 * listener in its list, with a null entry in the list tolerated. A show failure is sent first as
 * coded event -500 and then as showFailed. The show path calls the overridable onAdPause hook. A
 * last check uses reflection to reach a slot manager's controller and confirms that the
 * controller's status listener forwards show failures and events to both the external listener and
 * one added later.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** CompositeAdListener fans every ad event out to its delegate and its listeners. */
public class CompositeAdListenerTest {

    /**
     * Records each callback as a string; coded events keep their code so that the -500 can be
     * seen.
     */
    static class Recorder implements AdEventListener {
        final List<String> events = new ArrayList<>();

        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdFailed(String message) { events.add("failed:" + message); }
        @Override public void onAdShow() { events.add("show"); }
        @Override public void onAdShowFailed() { events.add("showFailed"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onSkippedVideo() { events.add("skipped"); }
        @Override public void onVideoComplete() { events.add("videoComplete"); }
        @Override public void onReward() { events.add("reward"); }
        @Override public void onEvent(CodedAdEvent tag) { events.add("tag:" + tag.getCode()); }
        @Override public void onEvent(AdEvent event) { events.add("event"); }
        @Override public void onAdDismissed() { events.add("dismissed"); }
    }

    @Test
    public void everyEventReachesTheDelegateAndTheListeners() {
        Recorder delegate = new Recorder();
        Recorder listener = new Recorder();
        // The list holds a null entry, which must not stop the other listeners from getting
        // events.
        CompositeAdListener composite = new CompositeAdListener(delegate, Arrays.<AdLoaderListener>asList(listener, null));

        composite.onAdLoaded();
        composite.onAdShow();
        composite.onAdClicked();
        composite.onReward();
        composite.onAdClosed();
        composite.onAdDismissed();

        List<String> expected = Arrays.asList("loaded", "show", "clicked", "reward", "closed", "dismissed");
        assertEquals(expected, delegate.events);
        assertEquals(expected, listener.events);
    }

    @Test
    public void aShowFailureIsReportedAsTagMinus500ThenShowFailed() {
        Recorder delegate = new Recorder();
        // A null listener list is accepted as well.
        new CompositeAdListener(delegate, null).onAdShowFailed();
        // Order matters: the coded event comes before showFailed.
        assertEquals(Arrays.asList("tag:-500", "showFailed"), delegate.events);
    }

    @Test
    public void theAdSourcesShowHookRunsOnShow() {
        Recorder delegate = new Recorder();
        List<String> hook = new ArrayList<>();
        // onAdShow calls onAdPause; the override records that call and still runs the base code.
        new CompositeAdListener(delegate, null) {
            @Override
            public void onAdPause() {
                hook.add("exposed");
                super.onAdPause();
            }
        }.onAdShow();
        assertEquals(Arrays.asList("exposed"), hook);
        // The hook does not add events to the delegate beyond show itself.
        assertEquals(Arrays.asList("show"), delegate.events);
    }

    /** The slot's own listener passes a show failure and an AdEvent on to its external and added listeners. */
    @Test
    public void theSlotForwardsShowFailuresAndAdEvents() throws Exception {
        Recorder external = new Recorder();
        Recorder added = new Recorder();
        // The external listener comes in through the constructor, while the other is added
        // afterwards; both must get the same events.
        AdSlotManager slot = new AdSlotManager(null, new AdToken("slot"), new NativeAdState(), external);
        slot.addListener(added);
        // loader is a private field; reflection reaches the controller, whose status holder is the
        // slot's inner listener.
        Field loader = AdSlotManager.class.getDeclaredField("loader");
        loader.setAccessible(true);
        AdEventListener inner = ((AdSlotController) loader.get(slot)).getStatusHolder();

        inner.onAdShowFailed();
        inner.onEvent(new AdEvent());

        List<String> expected = Arrays.asList("showFailed", "event");
        // Both listeners must receive the same two events in the same order.
        assertEquals(expected, external.events);
        assertEquals(expected, added.events);
    }
}
