package com.syvetor.answer.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.syvetor.answer.a.style.InnerSplashAdView;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.GameAdManager;
import unnamed.KeyRotator;
import unnamed.LaunchConfig;
import unnamed.TaskExecutor;

/** The page's bridge calls reach the quiz page view and change it. */
@RunWith(RobolectricTestRunner.class)
public class VideoWebInterfaceTest {

    /**
     * videoInit binds the game settings and the clip pool, then builds the answer view; building its options stops
     * at the hidden colour strings (Color.parseColor("")).
     */
    @Test
    public void videoInitBindsTheGameAndStopsAtTheHiddenColours() throws Exception {
        AnswerPageFixture f = new AnswerPageFixture();
        RuntimeException stop = assertThrows(RuntimeException.class, () -> f.bridge.videoInit(AnswerPageFixture.videoInit(0)));
        assertTrue(causedByEmptyColour(stop));
        assertEquals(3, GameAdManager.getInstance().getAnswerTimeoutSec());
        assertEquals("http://127.0.0.1:9/clip.mp4", KeyRotator.Companion.getInstance().pickPrimaryKey());
    }

    /** The challenge game (gameType 3) goes to the challenge view, which stops at the same hidden colours. */
    @Test
    public void challengeVideoInitStopsAtTheHiddenColours() throws Exception {
        AnswerPageFixture f = new AnswerPageFixture();
        RuntimeException stop = assertThrows(RuntimeException.class, () -> f.bridge.videoInit(AnswerPageFixture.videoInit(3)));
        assertTrue(causedByEmptyColour(stop));
        assertEquals(3, (int) GameAdManager.getInstance().getGameType());
    }

    /** The page's call reaches the bridge through the web view and is answered with the container's size in dp. */
    @Test
    public void pageCallGetsTheContainerSize() throws Exception {
        AnswerPageFixture f = new AnswerPageFixture();
        shadowOf(Looper.getMainLooper()).idle();
        int width = f.page.getWebContainer().getWidth();
        assertTrue(width > 0);
        JSONObject answer = new JSONObject(f.page.getWebView().call("getContainerSize", "{\"data\":{}}"));
        assertEquals(0, answer.getInt("code"));
        // height and width go under the same hidden (empty) key, so the width is left
        float density = f.activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(width / density), new JSONObject(answer.getString("data")).getInt(""));
    }

    /**
     * showSplashInnerA, called by the page, shows the ad overlay and reports the ad's status to the page's callback;
     * hideSplashInnerA removes it. Before the privacy consent the ad gate refuses the load, so the page gets the
     * failure report (status 2); the status and the ad's source fields go under the same hidden (empty) key, so the
     * last one, the price 0, is left.
     */
    @Test
    public void showSplashInnerAShowsTheOverlayAndAnswersThePage() throws Exception {
        ComponentManager.Companion.getInstance().getAdProvider()
                .preInit(RuntimeEnvironment.getApplication(), new LaunchConfig());
        AnswerPageFixture f = new AnswerPageFixture();
        ViewGroup container = f.page.getAnswerView();
        f.page.getWebView().call("showSplashInnerA", "{\"data\":{\"posid\":\"answer_inner\"},\"_dscbstub\":\"cb\"}");
        CountDownLatch worker = new CountDownLatch(1);
        TaskExecutor.execute(worker::countDown);
        assertTrue(worker.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(overlayIn(container));
        assertEquals("try{cb({\"code\":0,\"data\":\"{\\\"\\\":0}\"}.data);}catch(e){}",
                shadowOf(f.page.getWebView()).getLastEvaluatedJavascript());
        f.bridge.hideSplashInnerA(new JSONObject());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(overlayIn(container));
    }

    private static boolean overlayIn(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof InnerSplashAdView) {
                return true;
            }
        }
        return false;
    }

    private static boolean causedByEmptyColour(Throwable t) {
        for (; t != null; t = t.getCause()) {
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().equals("android.graphics.Color") && e.getMethodName().equals("parseColor")) {
                    return true;
                }
            }
        }
        return false;
    }
}
