package com.syvetor.answer.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.debugtools.DebugToolsActivity;
import com.talratra.guang.debugtools.model.DebugModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ManagerFactory;

/** The answer module's debug model, from the component debug provider, is listed by the debug menu. */
@RunWith(RobolectricTestRunner.class)
public class AnswerDebugMenuTest {

    @Test
    public void debugMenuListsTheAnswerUrlItem() {
        Application app = RuntimeEnvironment.getApplication();
        DebugModel answer = ComponentManager.Companion.getInstance().getDebugProvider().getDebugModel();
        assertEquals(1, answer.getItems().size());

        ManagerFactory.createManager(app).add(answer).refresh();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugToolsActivity.class.getName(), opened.getComponent().getClassName());

        DebugToolsActivity menu = Robolectric.buildActivity(DebugToolsActivity.class, opened).setup().get();
        assertEquals(1, count(menu.getWindow().getDecorView(), EditText.class));
    }

    private static int count(View view, Class<?> type) {
        int n = type.isInstance(view) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i), type);
            }
        }
        return n;
    }
}
