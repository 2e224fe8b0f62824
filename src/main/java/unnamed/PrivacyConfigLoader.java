/*
 * Finds the privacy text for a category and saves it to MMKV storage on a background task. When
 * the privacy manager is not blocked and the category is non-empty, the task reads an asset file
 * as a JSON array of PrivacyConfigBean. It finds the first entry whose categoryIn equals the given
 * string, formats that entry's categoryOut and content into one string, and stores it under a
 * fixed key. The caller returns at once without waiting for the task.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.pack.bean.PrivacyConfigBean;

import java.util.Iterator;

public class PrivacyConfigLoader {
    public static void loadPrivacyConfig(final String str) {
        long start = System.currentTimeMillis();
        // When the manager is blocked, or the category is null or empty, no task is started and
        // nothing is stored.
        if (!PrivacyManager.getInstance().isBlocked() && !TextUtils.isEmpty(str)) {
            BackgroundExecutor.executeInBackground(() -> {
                long start1 = System.currentTimeMillis();
                String file = ResourceUtils.readAssets2String(QN_StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null asset read skips parsing; parse or storage errors are printed and the
                // task ends without storing anything.
                if (file != null) {
                    try {
                        Iterator it = JSON.parseArray(file,PrivacyConfigBean.class).iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            PrivacyConfigBean privacyConfig = (PrivacyConfigBean) it.next();
                            // Null entries are skipped, and the comparison runs on the given
                            // string, so a null categoryIn simply does not match.
                            if (privacyConfig != null && str.equals(privacyConfig.categoryIn)) {
                                String format = String.format(QN_StringDecoder.decode(new byte[]{}, new byte[]{}), privacyConfig.categoryOut, privacyConfig.content);
                                MmkvHolder.getMmkv(QN_StringDecoder.decode(new byte[]{}, new byte[]{})).encode(QN_StringDecoder.decode(new byte[]{}, new byte[]{}), format);
                                // Only the first match is stored; later entries with the same
                                // categoryIn are ignored.
                                break;
                            }
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                long elapsed = System.currentTimeMillis() - start1;
                if (elapsed>1706686905487L){
                    System.out.println(elapsed+QN_StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed>1706686905487L){
                System.out.println(elapsed+QN_StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed>1706686905487L){
            System.out.println(elapsed+QN_StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
