/*
 * Builds the debug menu in code as a vertical list inside a ScrollView. Each model from
 * DebugModelManager contributes a bold title, then one title line per item that has a setting.
 * Editable settings also get a single-line field, and confirming that field sends the text to the
 * setting's changeValue.
 */
package com.talratra.guang.debugtools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.DebugModelManager;

/**
 * The debug menu: lists the models of {@link DebugModelManager}, each with its items; an editable item takes a new
 * value when its field is confirmed.
 */
public class DebugToolsActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, DebugToolsActivity.class);
        // A Context that is not an Activity has no task to start into, so Android requires
        // NEW_TASK in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 12 dp to pixels; at a density of 2.0 this gives 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(padding, padding, padding, padding);
        for (DebugModel model : DebugModelManager.getInstance(this).getModels()) {
            TextView title = new TextView(this);
            title.setText(model.getTitle());
            title.setTypeface(Typeface.DEFAULT_BOLD);
            // Padding only on top separates a section from the one above it.
            title.setPadding(0, padding, 0, 0);
            list.addView(title);
            for (DebugModelItem item : model.getItems()) {
                IDebugModelItemSetting setting = item.getIDebugModelItemSetting();
                // Items without a setting are skipped entirely, with no title and no editor.
                if (setting == null) {
                    continue;
                }
                TextView itemTitle = new TextView(this);
                itemTitle.setText(setting.getTitle());
                list.addView(itemTitle);
                // Only editable settings get a field; other items show just their title.
                if (setting instanceof DebugModelItemEditFac.DebugModelItemEdit) {
                    list.addView(createEditor((DebugModelItemEditFac.DebugModelItemEdit) setting));
                }
            }
        }
        // The ScrollView lets a menu longer than the screen scroll.
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        setContentView(scrollView);
    }

    private EditText createEditor(DebugModelItemEditFac.DebugModelItemEdit edit) {
        EditText editText = new EditText(this);
        editText.setSingleLine(true);
        editText.setText(edit.getValue());
        // Only JumpTestISettingEdit carries a hint; other editable settings show an empty field
        // hint.
        if (edit instanceof DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit) {
            editText.setHint(((DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit) edit).getHint());
        }
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // actionId is not checked, so any editor action from the field triggers the update.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // A rejected value is replaced by the stored one; for example, if onChangeValue
            // refuses "abc", the field reverts to the previous value.
            if (!edit.changeValue(this, v.getText().toString())) {
                v.setText(edit.getValue());
            }
            // Returning false leaves the action unconsumed, so the system's default handling for
            // it still runs.
            return false;
        });
        return editText;
    }
}
