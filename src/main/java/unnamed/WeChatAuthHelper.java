/*
 * Wraps two Umeng social API calls for WeChat, one revoking the stored authorization and one
 * fetching the user's profile. Each call turns the asynchronous UMAuthListener outcome into the
 * caller's ThirdPartyAuthCallback, so results arrive after the method has returned. A null
 * callback is accepted, and the outcome is then dropped. onStart does nothing in either listener.
 */
package unnamed;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class WeChatAuthHelper {

    public static void revokeAuth(Activity activity, ThirdPartyAuthCallback callback) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override public void onStart(SHARE_MEDIA share_media) {}
            @Override public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Revocation success carries no payload, so the callback receives null.
                if (callback != null) callback.onSuccess(null);
            }
            @Override public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // The error code and throwable are discarded, and the callback always gets the
                // same fixed message.
                if (callback != null) callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            @Override public void onCancel(SHARE_MEDIA share_media, int i) {
                if (callback != null) callback.onCancel();
            }
        });
    }

    public static void fetchUserInfo(Activity activity, ThirdPartyAuthCallback callback) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override public void onStart(SHARE_MEDIA share_media) {}
            @Override public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (callback != null) {
                    // Eleven profile fields are each copied from the platform map under their own
                    // key, and a key missing from the map leaves that field null.
                    ThirdPartyLoginResult authResult = new ThirdPartyLoginResult();
                    authResult.info1 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    authResult.info2 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    authResult.info3 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    authResult.info4 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    authResult.info5 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    authResult.info6 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    authResult.info7 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    authResult.info8 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    authResult.info9 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    authResult.info10 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    authResult.info11 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onSuccess(authResult);
                }
            }
            @Override public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // The message is a fixed prefix, then the numeric code i, then a separator, then
                // the throwable's message, or an empty string when no throwable is given.
                if (callback != null) callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + (throwable != null ? throwable.getMessage() : ""));
            }
            @Override public void onCancel(SHARE_MEDIA share_media, int i) {
                // Cancellation is passed on without the platform or code.
                if (callback != null) callback.onCancel();
            }
        });
    }
}
