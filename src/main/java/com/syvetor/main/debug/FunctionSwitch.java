/*
 * Builds a debug screen with one row that shows the logger's current output switch and sets it
 * from the text entered into the row.
 */
package com.syvetor.main.debug;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

/**
 * Debug screen: switches (true/false) of app functions; the log output switch.
 */
public class FunctionSwitch {
    public static DebugModel createDebugModel() {
        // Built on the application context, so no activity is needed to create the screen.
        return DebugModel.newDebugModel(Utils.getApp(), "Switches")
                .appendItem(DebugModelItemEditFac.createItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                        String.valueOf(LogUtils.getConfig().isLogSwitch()), "Log output", "true / false", "") {
                    @Override
                    public boolean onChangeValue(Context context, String updatedValue) {
                        // Only the exact lowercase words pass. "TRUE", " true" or null are refused
                        // with false, and the log switch keeps its old value, so parseBoolean
                        // below only ever sees a valid word.
                        if (!"true".equals(updatedValue) && !"false".equals(updatedValue)) {
                            return false;
                        }
                        LogUtils.getConfig().setLogSwitch(Boolean.parseBoolean(updatedValue));
                        return true;
                    }
                }));
    }
}
