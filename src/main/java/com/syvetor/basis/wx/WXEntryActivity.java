package com.syvetor.basis.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ModuleRegistry;
import unnamed.OrderService;
import unnamed.WxLoginPayHandler;

/**
 * The WeChat SDK's callback screen: hands WeChat's answer to a login, pay or share request to the WeChat handler
 * with the origin of the request ({@link #tempFrom}), then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /** Origin of the pending WeChat request, set before the request is sent. */
    public static int tempFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null, false);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        OrderService handler = ModuleRegistry.getModule(OrderService.class);
        if (handler instanceof WxLoginPayHandler) {
            ((WxLoginPayHandler) handler).onWxResponse(tempFrom, resp);
        }
        finish();
    }
}
