/*
 * Drives the permission tip screen with a plain Application: the tip text goes in through an
 * intent extra, and close requests arrive as sticky CloseEvent posts on the default EventBus. The
 * test checks that an event posted before the screen exists does not close it, while one posted
 * during display does.
 */
package com.talratra.guang.pack.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.talratra.guang.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.StringDecoder;

/** The permission tip screen shows its text, ignores a stale close event and closes on a new one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionTipActivityTest {

    @Test
    public void showsTipAndClosesOnCloseEvent() {
        // A sticky event stays held by the bus and is handed to subscribers that register later,
        // so this checks that the new screen ignores an event left from before.
        EventBus.getDefault().postSticky(new PermissionTipActivity.CloseEvent()); // left from an earlier request
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionTipActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "storage is needed");
        PermissionTipActivity tip = Robolectric.buildActivity(PermissionTipActivity.class, intent).setup().get();
        // Runs the pending main-looper work so any delivery of the sticky event has happened
        // before the text and finishing state are read.
        ShadowLooper.idleMainLooper();

        assertEquals("storage is needed", ((TextView) tip.findViewById(R.id.tv_permission_tip)).getText().toString());
        assertFalse(tip.isFinishing());

        EventBus.getDefault().postSticky(new PermissionTipActivity.CloseEvent());
        ShadowLooper.idleMainLooper();

        assertTrue(tip.isFinishing());
    }
}
