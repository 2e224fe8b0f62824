/*
 * Builds a one-item debug screen whose edit row, prefilled with an https scheme, takes a web
 * address and hands it with the screen's activity to the route navigator.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.RouteNavigator;

/**
 * Debug screen: opens a web page (H5 url) entered by hand.
 */
public class DebugCreateRoute {
    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Open H5")
                .appendItem(DebugModelItemEditFac.createItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("", "H5 url", "https://", "") {
                    @Override
                    public boolean onChangeValue(Context context, String updatedValue) {
                        // Unlike the page-route screen, this uses the plain navigate call, with no
                        // transition arguments.
                        RouteNavigator.navigate(updatedValue, activity);
                        return true;
                    }
                }));
    }
}
