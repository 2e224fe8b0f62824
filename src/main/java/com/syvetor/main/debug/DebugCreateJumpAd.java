/*
 * Builds a one-item debug screen whose edit row takes an ad unit id. Submitting it builds an ad
 * request bound to the screen's activity and asks the ad controller to preload that unit.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AdInstanceController;
import unnamed.AdRequest;

/**
 * Debug screen: loads the ad of a position entered by hand.
 */
public class DebugCreateJumpAd {
    public DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Test ad")
                .appendItem(DebugModelItemEditFac.createItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("", "Ad position id", "position id", "") {
                    @Override
                    public boolean onChangeValue(Context context, String updatedValue) {
                        // A fresh request is built on every submit, so each entered id gets its
                        // own request. Its context is the captured activity, not the context
                        // handed to the callback.
                        AdRequest request = new AdRequest();
                        request.setContext(activity);
                        request.setUnitId(updatedValue);
                        AdInstanceController.preloadAd(request, 0);
                        return true;
                    }
                }));
    }
}
