package com.syvetor.answer.a.style;

import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad overlay goes into its parent, with or without a custom view above the ad. */
@RunWith(RobolectricTestRunner.class)
public class InnerSplashAdViewTest {

    @Test
    public void showAdWithoutCustomViewAddsTheOverlay() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        InnerSplashAdView overlay = new InnerSplashAdView(RuntimeEnvironment.getApplication());
        overlay.showAd(parent, null, "answer_inner", 5000L, null);
        assertSame(parent, overlay.getParent());
    }
}
