package com.talratra.guang.base.services.function;

import android.app.Activity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONArray;

import unnamed.ErrorCallback;
import unnamed.OrderStatus;
import unnamed.PayParams;
import unnamed.PayResult;
import unnamed.PurchaseRecord;
import unnamed.ResultCallback2;

/** In-app purchase: the user's purchase record, orders, payment (WeChat or Alipay) and recharge. */
public interface FunctionInnerBuy {

    /** The order-list filter: an order status. */
    @Retention(RetentionPolicy.SOURCE)
    @interface CommodityType {
    }

    void setUserId(String userId);

    String getUserId();

    void queryPayRecord(ResultCallback2<PurchaseRecord> callback);

    void queryOrderList(@CommodityType String status, ResultCallback2<JSONArray> callback, ErrorCallback errorCallback);

    void bindUser(String orderId, ResultCallback2<String> callback, ErrorCallback errorCallback);

    void queryAllRecords(ResultCallback2<JSONArray> callback, ErrorCallback errorCallback);

    void pay(Activity activity, int paymentStrategy, PayParams params, ResultCallback2<PayResult> callback, ErrorCallback errorCallback);

    void payOnTopActivity(PayParams params, ResultCallback2<PayResult> callback, ErrorCallback errorCallback);

    void recharge(PayParams params, ResultCallback2<PayResult> callback, ErrorCallback errorCallback);

    void queryOrderStatus(String orderId, ResultCallback2<OrderStatus> callback, ErrorCallback errorCallback);

    void queryAllOrders(ResultCallback2<JSONArray> callback, ErrorCallback errorCallback);
}
