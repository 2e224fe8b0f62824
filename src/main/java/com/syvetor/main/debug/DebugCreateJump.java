/*
 * Builds a one-item debug screen whose edit row takes an in-app route, prefilled with an example
 * pattern, and moves the given activity to that route when a value is submitted.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.RouteNavigator;

/**
 * Debug screen: opens an app page by its route entered by hand.
 */
public class DebugCreateJump {
    public DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Open page")
                .appendItem(DebugModelItemEditFac.createItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("", "Page route", "/group/page", "") {
                    @Override
                    public boolean onChangeValue(Context context, String updatedValue) {
                        // The two zeros are passed through as the transition arguments. The
                        // submitted text goes to the navigator as entered, empty text included,
                        // and true accepts it.
                        RouteNavigator.navigateWithTransition(updatedValue, activity, 0, 0);
                        return true;
                    }
                }));
    }
}
