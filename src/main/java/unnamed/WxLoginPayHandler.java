/*
 * Handles WeChat payment and WeChat login through the WeChat open SDK. For payment, startPay
 * parses the JSON order into an AppWXPayBean, checks an app package and the supported API level,
 * and sends a PayReq. It keeps the caller's PayResultListener until onWxResponse maps the pay
 * result to a code from 0 to 3, or until sendReq fails. For login, startLogin files the listener
 * by tempFrom and then takes one of three paths: it reports the stored user if one is logged in,
 * reports error -1 if the package is missing, or sends a SendAuth request. Login outcomes and all
 * other responses reach listeners through sendResult or onWxResponse, which both look them up in
 * the shared CallbackRouter.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.syvetor.basis.wx.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

public class WxLoginPayHandler extends BaseAppContext implements OrderService {
    /**
     * In this class, entries are only added to these lists, by startLogin, sorted on tempFrom.
     */
    private final List<WeChatLoginListener> defaultListeners = new ArrayList<>();
    private final List<WeChatLoginListener> authListeners = new ArrayList<>();
    private AuthCallbackProxy store = new AuthCallbackProxy();
    /**
     * The router is built from the same list objects and proxy, so the listeners that startLogin
     * adds and the delegate that addListener sets are what its lookups work from.
     */
    private final CallbackRouter router = new CallbackRouter(defaultListeners, authListeners, store);
    /**
     * This holds the single pending pay callback. A second startPay that reaches sendReq replaces
     * it, and it is cleared after a pay response or a failed send.
     */
    private PayResultListener callback;

    /**
     * Builds a successful result (error code 0, user info marked complete) from the stored
     * UserInfo, so an already logged-in user is reported without a WeChat round trip.
     */
    private void sendLoginResult(int tempFrom, UserInfo user) {
        long _st = System.currentTimeMillis();
        WeChatLoginResult profile = new WeChatLoginResult();
        profile.setErrorCode(0);
        WeChatLoginResult.UserDetails detail = new WeChatLoginResult.UserDetails();
        detail.setSex(user.getSex());
        detail.setAvatarUrl(user.getHeadImgUrl());
        detail.setNickname(user.getWeixinName());
        profile.setDetail(detail);
        profile.setAccessToken(user.getAccessToken());
        profile.setUnionId(user.getWeixinUnionId());
        profile.setOpenId(user.getWeixinOpenId());
        profile.setUserInfoComplete(true);
        Logger.warn(null, StringCipher.decode(new byte[]{}, new byte[]{}));
        sendResult(tempFrom, profile);
        long _time = System.currentTimeMillis() - _st;
        if (_time > 1706686904713L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A tempFrom of 1 maps to 1, and every other value maps to 2. For example, 0 gives 2 and 5
     * gives 2.
     */
    public static int toLoginType(int tempFrom) {
        long _st = System.currentTimeMillis();
        int ret = tempFrom != 1 ? 2 : 1;
        long _time = System.currentTimeMillis() - _st;
        if (_time > 1706686904713L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    @Override
    public void startPay(Context context, String params, PayResultListener callback) {
        long _st = System.currentTimeMillis();
        AppWXPayBean bean = JSON.parseObject(params, AppWXPayBean.class);
        // When the package is missing, the caller gets code 2 straight away and no callback is
        // stored.
        if (!AppUtils2.isPackageInstalled(context, StringCipher.decode(new byte[]{}, new byte[]{}))) {
            callback.onResult(2, StringCipher.decode(new byte[]{}, new byte[]{}));
            long _time = System.currentTimeMillis() - _st;
            if (_time > 1706686904714L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The API is created with checkSignature false and with the app id from the order itself,
        // not from the app config.
        IWXAPI api = WXAPIFactory.createWXAPI(context, bean.appid, false);
        // Payment goes ahead only when the reported supported API value is at least this
        // threshold; otherwise the caller gets code 2.
        if (api.getWXAppSupportAPI() >= 0x22000001) {
            // The callback is stored before sendReq, so a response that arrives from WeChat can
            // find it.
            this.callback = callback;
            PayReq request = new PayReq();
            request.appId = bean.appid;
            request.partnerId = bean.partnerId;
            request.prepayId = bean.prepayId;
            request.packageValue = bean.replacePackage;
            request.nonceStr = bean.nonceStr;
            request.timeStamp = bean.timestamp;
            request.sign = bean.sign;
            boolean res = api.sendReq(request);
            // If sendReq returns false, no response is expected, so the callback gets code 3 and
            // is dropped at once.
            if (!res) {
                this.callback.onResult(3, StringCipher.decode(new byte[]{}, new byte[]{}));
                this.callback = null;
            }
        } else {
            callback.onResult(2, StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        long _time = System.currentTimeMillis() - _st;
        if (_time > 1706686904714L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onWxResponse(int tempFrom, BaseResp resp) {
        long _st = System.currentTimeMillis();
        // A pay response with no pending callback, for example a second one after the first
        // cleared it, falls through to the router like a login response.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && callback != null) {
            // 0 means success; any other code is handed to onResult
            int code;
            String msg = StringCipher.decode(new byte[]{}, new byte[]{});
            // ERR_OK gives 0 and calls onSuccess, ERR_USER_CANCEL gives 1, ERR_COMM gives 2, and
            // any other code gives 3. For example, an errCode of -5 with an errStr gives code 3
            // with that errStr as the message.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    code = 0;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    msg = StringCipher.decode(new byte[]{}, new byte[]{});
                    code = 1;
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    msg = StringCipher.decode(new byte[]{}, new byte[]{});
                    code = 2;
                    break;
                default:
                    code = 3;
                    if (resp.errStr != null && !"".equals(resp.errStr)) {
                        msg = resp.errStr;
                    } else {
                        msg = StringCipher.decode(new byte[]{}, new byte[]{});
                    }
                    break;
            }
            if (code == 0) {
                callback.onSuccess();
            } else {
                callback.onResult(code, msg);
            }
            // Clearing the callback makes each startPay callback receive at most one outcome.
            callback = null;
            long _time = System.currentTimeMillis() - _st;
            if (_time > 1706686904713L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Responses that are not handled as pay results go to whichever listener the router picks
        // for this tempFrom.
        WeChatLoginListener listener = router.getListener(tempFrom);
        listener.onResp(resp);
        long _time = System.currentTimeMillis() - _st;
        if (_time > 1706686904713L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void addListener(WeChatLoginListener listener) {
        long _st = System.currentTimeMillis();
        // The listener goes into the AuthCallbackProxy, which the router also holds, rather than
        // into either list.
        store.setDelegate(listener);
        long _time = System.currentTimeMillis() - _st;
        if (_time > 1706686904713L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void startLogin(Context context, int tempFrom, WeChatLoginListener callback) {
        long _st = System.currentTimeMillis();
        // The listener is registered before any outcome is known, because every path below reports
        // through the router.
        if (tempFrom == 1) {
            authListeners.add(callback);
        } else {
            defaultListeners.add(callback);
        }
        UserService userService = ModuleRegistry.getModule(UserService.class);
        // If the user is logged in but getUserInfo returns null, the code falls through to the
        // install check and a fresh WeChat login.
        if (userService.isLoggedIn()) {
            UserInfo user = userService.getUserInfo();
            if (user != null) {
                sendLoginResult(tempFrom, user);
                long _time = System.currentTimeMillis() - _st;
                if (_time > 1706686904713L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        // Without the package, the listener gets error -1 and no request is sent.
        if (!AppUtils2.isPackageInstalled(context, StringCipher.decode(new byte[]{}, new byte[]{}))) {
            WeChatLoginResult profile = new WeChatLoginResult();
            profile.setErrorCode(-1);
            profile.setMessage(StringCipher.decode(new byte[]{}, new byte[]{}));
            Logger.warn(null, profile.getMessage());
            sendResult(tempFrom, profile);
            long _time = System.currentTimeMillis() - _st;
            if (_time > 1706686904713L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Login uses the app id from AppSdk's config and checkSignature true, unlike payment.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, AppSdk.getConfig().getWxAppId(), true);
        SendAuth.Req wxReq = new SendAuth.Req();
        wxReq.scope = StringCipher.decode(new byte[]{}, new byte[]{});
        wxReq.state = StringCipher.decode(new byte[]{}, new byte[]{});
        wxapi.sendReq(wxReq);
        // The origin is kept in a static field of WXEntryActivity, so it is shared by all
        // instances and overwritten by each login attempt.
        WXEntryActivity.tempFrom = tempFrom;
        long _time = System.currentTimeMillis() - _st;
        if (_time > 1706686904713L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void sendResult(int tempFrom, WeChatLoginResult profile) {
        long _st = System.currentTimeMillis();
        // A null result is replaced with an error -1 result, so listeners are never passed null.
        if (profile == null) {
            profile = new WeChatLoginResult();
            profile.setErrorCode(-1);
            profile.setMessage(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        WeChatLoginListener listener = router.getListener(tempFrom);
        listener.onResult(profile);
        long _time = System.currentTimeMillis() - _st;
        if (_time > 1706686904713L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
    }
}
