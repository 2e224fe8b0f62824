/*
 * Shows the privacy dialogs over a bare Activity: each dialog gets two callbacks that append a
 * label to answers, one button is clicked, and the recorded labels show which callback ran. Setup
 * puts an app config into the holder before any dialog is built.
 */
package com.talratra.guang.pack.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.talratra.guang.R;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.HostAppConfigHolder;
import unnamed.AppConfigImpl;
import unnamed.SharedPrefs;
import unnamed.StringDecoder;

/** Privacy consent: accepting or declining the launch dialog, and revoking the consent (data cleared). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyDialogsTest {

    private Activity activity;
    /**
     * JUnit makes a new test instance per method, so each test starts with an empty list; equality
     * with a one-item list proves exactly one callback ran, once.
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() {
        HostAppConfigHolder.getInstance().setConfig(new AppConfigImpl(RuntimeEnvironment.getApplication()));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Dialog shownDialog() {
        // ShadowDialog returns the most recently created dialog; the assertion stops the test
        // early if that dialog is not on screen, instead of clicking a dialog nobody sees.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void acceptRunsOnAccept() {
        new PrivacyPolicyDialog(activity).show(() -> answers.add("accept"), () -> answers.add("decline"));
        Dialog dialog = shownDialog();
        assertEquals(activity.getString(R.string.privacy_policy_title),
                ((TextView) dialog.findViewById(R.id.tv_privacy_title)).getText().toString());

        dialog.findViewById(R.id.btn_privacy_positive).performClick();

        assertEquals(List.of("accept"), answers);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void declineRunsOnDecline() {
        new PrivacyPolicyDialog(activity).show(() -> answers.add("accept"), () -> answers.add("decline"));

        shownDialog().findViewById(R.id.btn_privacy_negative).performClick();

        assertEquals(List.of("decline"), answers);
    }

    @Test
    public void revokeRunsOnRevokeAndLogoutClearsTheStoredData() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        SharedPrefs prefs = SharedPrefs.openPrefsSecond(activity);
        // The value is written to the second prefs store and committed before the dialog opens, so
        // the later zero read can only come from the logout step clearing it.
        prefs.putLong(key, 42L);
        prefs.commit();

        RevokePrivacyPolicyDialog.show(activity, () -> answers.add("keep"),
                () -> {
                    answers.add("revoke");
                    LogoutTipActivity.logoutOperating(activity);
                });
        shownDialog().findViewById(R.id.btn_privacy_positive).performClick();

        assertEquals(List.of("revoke"), answers);
        // 0 is also the default given to getLong, so this passes whether the key was removed or
        // set to zero; either way the stored 42 is gone.
        assertEquals(0L, SharedPrefs.openPrefsSecond(activity).getLong(key, 0L));
    }

    @Test
    public void keepingTheConsentChangesNothing() {
        RevokePrivacyPolicyDialog.show(activity, () -> answers.add("keep"), () -> answers.add("revoke"));

        shownDialog().findViewById(R.id.btn_privacy_negative).performClick();

        assertEquals(List.of("keep"), answers);
    }
}
