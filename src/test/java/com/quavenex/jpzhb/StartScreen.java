/*
 * Starts the app under Robolectric's test runner and prints a text picture of its first screen.
 * The launcher activity is looked up from the manifest through the package manager, built with the
 * same MAIN intent, and driven through its start-up. An exception during start-up is printed
 * instead of failing the run. The window's view tree is then printed depth-first, one view per
 * line.
 */
package com.quavenex.jpzhb;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command (not part of the test run): starts the Application from the manifest, creates and
 * resumes the launcher activity, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void start() throws Exception {
        // Restricting the intent to the app's own package makes resolveActivity pick this app's
        // launcher entry.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // With no matching launcher entry in the manifest this gives null, and the next lines
        // throw.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Launcher: " + launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, main);
        // setup drives create, start, resume and visible, so a crash anywhere in start-up lands
        // here.
        try {
            controller.setup();
        } catch (RuntimeException e) {
            System.out.println("The start stopped: " + e);
        }
        // get returns the activity even when setup stopped, so the tree shows how far the screen
        // got.
        print(controller.get().getWindow().getDecorView(), "");
    }

    /**
     * Each level adds two spaces, giving lines such as "  TextView #title (gone) \"Hi\"".
     */
    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids not defined as resources make getResourceEntryName throw, and the raw number
                // is printed instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
