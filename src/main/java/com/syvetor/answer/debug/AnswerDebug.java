/*
 * Exposes a debug setting for an answer web URL and a boolean switch, both stored as strings in
 * MediaStoreSettingsCache under decoded keys. createDebugModel builds a debug panel with one
 * editable item filled with the current URL. Editing the item writes the new text back through
 * setAnswerWebUrl, so the next getAnswerUrl call returns it.
 */
package com.syvetor.answer.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AppHelper;
import unnamed.MediaStoreSettingsCache;
import unnamed.StringDecoder;

public class AnswerDebug {

    private static final String answerUrlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String booleanFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String debugTitle = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static String getAnswerUrl() {
        // Passes an empty string as the fallback value for the lookup.
        return MediaStoreSettingsCache.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public static DebugModel createDebugModel() {
        // The item opens with the value from getAnswerUrl read at build time, so a panel built
        // before an edit shows the older URL.
        DebugModelItem addAnswerUrlItem = DebugModelItemEditFac.createItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(getAnswerUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String updatedValue) {
                AnswerDebug.setAnswerWebUrl(updatedValue);
                // Always returns true after saving, and the text is stored without any check, so
                // empty or malformed input is kept as it is.
                return true;
            }
        });

        // Builds the model with the application context from AppHelper and a decoded title, and
        // appends just the one URL item.
        return DebugModel.newDebugModel(AppHelper.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendItem(addAnswerUrlItem);
    }

    public static void setAnswerWebUrl(String newAnswerWebUrl) {
        saveAnswerWebUrl(newAnswerWebUrl);
    }

    /**
     * Takes text rather than a boolean, so whatever string is passed is stored as it is.
     */
    private static void saveBooleanValue(String val) {
        MediaStoreSettingsCache.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), val);
    }


    private static void saveAnswerWebUrl(String url) {
        MediaStoreSettingsCache.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }


    public static boolean isAnswerEnabled() {
        // Boolean.parseBoolean returns true only for the text true in any letter case; any other
        // stored text, or null, gives false.
        return Boolean.parseBoolean(MediaStoreSettingsCache.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
    }


}
