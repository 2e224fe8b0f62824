/*
 * Calls checkPermission through the business service with a listener that records each callback
 * name, then checks that the started intent names the permission screen. A rejection time is saved
 * in the second preferences, and the screen is created from that intent. The test expects the
 * screen to be finishing and the recorded events to be the start followed by the denial.
 */
package com.syvetor.answer.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.syvetor.answer.router.AnswerMainBusinessService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionListener;
import unnamed.SharedPrefs;
import unnamed.StringDecoder;

/**
 * checkPermission opens the permission screen (utilcode's ActivityUtils, started by the Application); the screen
 * reports its result to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerCheckPermissionActivityTest {

    @Test
    public void checkPermissionOpensTheScreenWhichReportsBack() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        // Each callback appends its name, so the list keeps the order of the calls.
        new AnswerMainBusinessService().checkPermission(new PermissionListener() {
            @Override
            public void onRequestStart() {
                events.add("start");
            }

            @Override
            public void onGranted() {
                events.add("granted");
            }

            @Override
            public void onDenied() {
                events.add("denied");
            }
        });
        // Read back from the shadow application, since Robolectric records starts instead of
        // running them.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AnswerCheckPermissionActivity.class.getName(), opened.getComponent().getClassName());

        // a denial saved meanwhile (key hidden, so empty): the screen closes at once and reports the rejection
        SharedPrefs prefs = SharedPrefs.openPrefsSecond(app);
        prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        prefs.apply();
        // Only create runs, so the finish and the report must come from the screen's onCreate.
        AnswerCheckPermissionActivity screen = Robolectric.buildActivity(AnswerCheckPermissionActivity.class, opened).create().get();

        assertTrue(screen.isFinishing());
        // Exactly start then denied: no granted and no second report.
        assertEquals(List.of("start", "denied"), events);
    }
}
