/*
 * Pairs the outgoing calls startPay and startLogin with the inbound paths onWxResponse and
 * sendResult. The inbound paths carry WeChat's BaseResp or a sign-in result, along with the same
 * tempFrom value that startLogin takes.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** WeChat pay and sign-in (ModuleRegistry key; implemented by WxLoginPayHandler). */
public interface OrderService extends AppContextHolder {
    void startPay(Context context, String params, PayResultListener callback);

    void onWxResponse(int tempFrom, BaseResp resp);

    void addListener(WeChatLoginListener listener);

    void startLogin(Context context, int tempFrom, WeChatLoginListener callback);

    void sendResult(int tempFrom, WeChatLoginResult profile);
}
