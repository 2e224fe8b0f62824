/*
 * Keeps a hand-entered reward value in a settings cache under one fixed key. The edit row writes
 * whatever is submitted, and getRewardValue reads it back, giving an empty string when nothing was
 * stored.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.MediaStoreSettingsCache;

/**
 * Debug screen: a reward value entered by hand, which the reward flow then takes instead of the server's.
 */
public class InformationEdit {
    private static final String REWARD_VALUE_KEY = "debug_reward_value";

    public static DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Edit data").appendItem(createDebugItem(activity));
    }

    public static DebugModelItem createDebugItem(Activity activity) {
        // The row is prefilled from the cache at build time, so rebuilding the screen shows the
        // last saved value.
        return DebugModelItemEditFac.createItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(getRewardValue(), "Reward value", "number", "") {
            @Override
            public boolean onChangeValue(Context context, String updatedValue) {
                // Any text is stored, including empty or non-numeric text, so readers of
                // getRewardValue have to parse and check it themselves.
                MediaStoreSettingsCache.getInstance().put(REWARD_VALUE_KEY, updatedValue);
                return true;
            }
        });
    }

    public static String getRewardValue() {
        return MediaStoreSettingsCache.getInstance().get(REWARD_VALUE_KEY, "");
    }
}
