/*
 * Builds read-only rows for the debug screens: the value goes in as the first and fourth
 * constructor argument, the title as the second and third.
 */
package com.syvetor.main.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

/**
 * Items of the debug screens: a value shown read-only.
 */
final class DebugItems {
    private DebugItems() {
    }

    static DebugModelItem info(String title, String value) {
        return DebugModelItemEditFac.createItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(value, title, title, value) {
            @Override
            public boolean onChangeValue(Context context, String updatedValue) {
                // Returning false for every input is what makes the row refuse edits.
                return false;
            }
        });
    }
}
