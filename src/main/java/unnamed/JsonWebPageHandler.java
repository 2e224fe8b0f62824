/*
 * Acts as one link in a chain of handlers. It reads the input as a JSON object, and when that
 * object carries a matching tag and a nested web-data object, it opens YGSdkWebActivity. The
 * activity's settings are copied from the web-data object into intent extras. The method returns
 * true after starting the activity. It returns false when the tag does not match, when the web
 * data is absent, or when anything throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

public class JsonWebPageHandler extends AbstractChainLink {
  @Override
  public boolean canHandle(Context context, String data) {
    long s_ = System.currentTimeMillis();
    try {
      // Input that is not a JSON object throws JSONException here and ends in the catch, which
      // returns false.
      JSONObject jsonObject = new JSONObject(data);
      String tag = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
      JSONObject webData = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{},new byte[]{}));
      // All three conditions must hold: the tag is non-empty, it equals the expected value, and
      // the nested object exists. Otherwise the handler declines.
      if (!TextUtils.isEmpty(tag) && tag.equals(StringDecoder.decode(new byte[]{},new byte[]{})) && webData != null) {
        // optInt gives 0 when the key is missing.
        int exitState = webData.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), exitState);
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), webData.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
        String url = webData.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), url);
        // Each optBoolean carries its own default, true or false, for an absent key, so missing
        // flags are not uniformly off.
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), webData.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), true));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), webData.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), webData.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), webData.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), webData.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), webData.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), webData.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), webData.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), true));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), webData.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),
            webData.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),
            webData.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),
            webData.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),
            webData.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),
            webData.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),
            webData.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),
            webData.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),
            webData.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), true));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),
            webData.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), true));
        String des = webData.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        String btn_label = webData.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), des);
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), btn_label);
        // The url is stored a second time under another extra key.
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), url);
        // NEW_TASK is needed because the context may not be an Activity, and starting an activity
        // from a non-activity context without this flag throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),
            webData.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{})));
        // After the explicit extras are set, PushDispatcher adds further extras built from the
        // same web-data object and the url.
        PushDispatcher.addJsonExtra(intent, webData);
        PushDispatcher.addExtras(intent, StringDecoder.decode(new byte[]{},new byte[]{}), url);
        intent.setClass(context, YGSdkWebActivity.class);
        // If the launch throws, for example because the activity cannot be resolved, the catch
        // returns false even though the intent was fully built.
        context.startActivity(intent);
      } else {
        long e_ = System.currentTimeMillis();
        long d_ = e_ - s_;
        if (d_ > 1706686905384L) {
          System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return false;
      }
    } catch (Exception e) {
      // Any failure, whether in parsing or in launching, is printed and reported as not handled.
      e.printStackTrace();
      long e_ = System.currentTimeMillis();
      long d_ = e_ - s_;
      if (d_ > 1706686905384L) {
        System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return false;
    }
    long e_ = System.currentTimeMillis();
    long d_ = e_ - s_;
    if (d_ > 1706686905384L) {
      System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    // Reached only after the activity was started.
    return true;
  }

}
