/*
 * Opens the debug menu through DebugMenuHelper from a bare activity and checks that the started
 * intent names DebugToolsActivity. It then checks that the last registered model's first item
 * belongs to AnswerDebug. Next it builds the menu screen from that intent, types a url into the
 * last text field and presses done, then reads the value back from the item.
 */
package com.syvetor.answer.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.debugtools.DebugToolsActivity;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.DebugMenuHelper;
import unnamed.DebugModelManager;

/** The debug menu opened by DebugMenuHelper lists, last, the answer module's model, whose URL field hands a new value to AnswerDebug. */
@RunWith(RobolectricTestRunner.class)
public class AnswerDebugMenuTest {

    @Test
    public void debugMenuListsTheAnswerUrlItem() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the application with utilcode before the menu code runs.
        Utils.init(app);
        DebugMenuHelper.showDebugMenu(Robolectric.buildActivity(Activity.class).setup().get());
        // The shadow application records started activities instead of launching them, so the
        // intent can be read back here.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugToolsActivity.class.getName(), opened.getComponent().getClassName());
        List<DebugModel> models = DebugModelManager.getInstance(app).getModels();
        // Takes the last model, then its first item, for the answer module's entry.
        IDebugModelItemSetting answerItem = models.get(models.size() - 1).getItems().get(0).getIDebugModelItemSetting();
        // The item's setting is an object of a class nested in AnswerDebug, so its enclosing class
        // identifies it.
        assertEquals(AnswerDebug.class, answerItem.getClass().getEnclosingClass());

        DebugToolsActivity menu = Robolectric.buildActivity(DebugToolsActivity.class, opened).setup().get();
        List<EditText> fields = new ArrayList<>();
        collect(menu.getWindow().getDecorView(), fields);
        // collect walks in layout order, so the last field found is the one belonging to the last
        // model.
        EditText answerUrl = fields.get(fields.size() - 1);
        answerUrl.setText("http://127.0.0.1:9/quiz");
        // The done action triggers the field's editor listener, which hands the text to the item.
        answerUrl.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // AnswerDebug took it (saving it stops at MediaStoreSettingsCache's hidden permission name)
        assertEquals("http://127.0.0.1:9/quiz", ((DebugModelItemEditFac.DebugModelItemEdit) answerItem).getValue());
    }

    /**
     * Depth-first, appending each EditText in the order it is laid out.
     */
    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }
}
