/*
 * Bridges payment to the WeChat Open SDK: startPay copies pay parameters into a PayReq and sends
 * it, parseResponse maps a WeChat response to a code and message pair, and postPayResult
 * broadcasts a result on the default EventBus. The result callback is kept in PayCallbackManager
 * once the request is built, and is cleared whenever startPay reports a failure itself.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.pack.bean.AppWXPayBean;

import org.greenrobot.eventbus.EventBus;

public class WxPayHelper {

   public static void postPayResult(int code, String message) {
      PayEvent payEvent = new PayEvent();
      payEvent.code = code;
      payEvent.message = message;
      EventBus.getDefault().post(payEvent);
   }

   /**
    * 转换微信回调数据为统一格式
    */
   public static Pair<Integer, String> parseResponse(BaseResp resp) {
      // Codes are 0 for success, 1 for user cancel, 2 for a common error and 3 for anything else;
      // for an unlisted pay error the SDK's errStr becomes the message when it is non-empty.
      String message = StringDecoder.decode(new byte[]{}, new byte[]{});
      // 3 stays when the response is not a pay response or has another error code
      int code = 3;
      if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
         switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
               code = 0;
               message = StringDecoder.decode(new byte[]{}, new byte[]{});
               break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
               code = 1;
               message = StringDecoder.decode(new byte[]{}, new byte[]{});
               break;
            case BaseResp.ErrCode.ERR_COMM:
               code = 2;
               message = StringDecoder.decode(new byte[]{}, new byte[]{});
               break;
            default:
               if (resp.errStr == null || "".equals(resp.errStr)) {
                  message = StringDecoder.decode(new byte[]{}, new byte[]{});
               } else {
                  message = resp.errStr;
               }
               break;
         }
      }
      return Pair.create(code, message);
   }

   public static void startPay(Activity activity, AppWXPayBean payParams, WxPayResultCallback callback) {
      IWXAPI api = WXAPIFactory.createWXAPI(activity, payParams.appid,
            false);
      int targetVersion = 0x22000001;
      // When the installed WeChat reports a supported API level below targetVersion, the callback
      // gets code 3 at once, no callback stays stored, and a toast is shown instead of sending.
      if (api.getWXAppSupportAPI() < targetVersion) {
         callback
               .onResult(Pair.create(3,
                     StringDecoder.decode(new byte[]{}, new byte[]{})));//此处提前回调
               PayCallbackManager.getInstance().setCallback(null);
         ToastHelper.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));

         return;
      }

      // Stored before sendReq so the failure branch below can fetch it back with getCallback.
      PayCallbackManager.getInstance().setCallback(callback);

      PayReq request = new PayReq();
      request.appId = payParams.appid;
      request.partnerId = payParams.partnerId;
      request.prepayId = payParams.prepayId;
      request.packageValue = payParams.replacePackage;
      request.nonceStr = payParams.nonceStr;
      request.timeStamp = payParams.timestamp;
      request.sign = payParams.sign;

      // When sendReq returns false, the stored callback is answered with code 3 and then cleared.
      if (!api.sendReq(request)) {
         PayCallbackManager.getInstance().getCallback()
               .onResult(Pair.create(3,
                     StringDecoder.decode(new byte[]{}, new byte[]{})));//此处提前回调
         PayCallbackManager.getInstance().setCallback(null);
      }
   }
}
