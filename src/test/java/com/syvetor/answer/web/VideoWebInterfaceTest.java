package com.syvetor.answer.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.syvetor.answer.R;
import com.syvetor.answer.a.style.CPOnSPage2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.GameAdManager;
import unnamed.KeyRotator;
import wendu.dsbridge.CompletionHandler;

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

    @Test
    public void getContainerSizeAnswersJson() throws Exception {
        AnswerPageFixture f = new AnswerPageFixture();
        String size = f.bridge.getContainerSize(new JSONObject());
        assertEquals(1, new JSONObject(size).length());
    }

    /** showSplashInnerA shows the ad overlay and reports the ad's status to the page; hideSplashInnerA removes it. */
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
