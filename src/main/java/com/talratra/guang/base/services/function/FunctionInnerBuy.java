/*
 * Declares purchase operations as asynchronous calls. Each query or payment returns nothing and
 * reports its result through an OnSuccessCallback. All of them except queryPayRecord also take an
 * ErrorCallback for failures.
 */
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
import unnamed.OnSuccessCallback;

/** In-app purchase: the user's purchase record, orders, payment (WeChat or Alipay) and recharge. */
public interface FunctionInnerBuy {

    /** The order-list filter: an order status. */
    @Retention(RetentionPolicy.SOURCE)
    @interface CommodityType {
    }

    /**
     * Declared as a plain setter; which calls read this id is left to the implementation.
     */
    void setUserId(String userId);

    String getUserId();

    /**
     * Takes no error callback, so a failure cannot reach this caller through its arguments.
     */
    void queryPayRecord(OnSuccessCallback<PurchaseRecord> callback);

    /**
     * CommodityType has no members and source retention, so nothing checks the status string at
     * run time.
     */
    void queryOrderList(@CommodityType String status, OnSuccessCallback<JSONArray> callback, ErrorCallback errorCallback);

    void bindUser(String orderId, OnSuccessCallback<String> callback, ErrorCallback errorCallback);

    void queryAllRecords(OnSuccessCallback<JSONArray> callback, ErrorCallback errorCallback);

    /**
     * The caller supplies the Activity and an int payment strategy whose values this interface
     * does not define.
     */
    void pay(Activity activity, int paymentStrategy, PayParams params, OnSuccessCallback<PayResult> callback, ErrorCallback errorCallback);

    /**
     * Unlike pay, it takes neither an Activity nor a payment strategy.
     */
    void payOnTopActivity(PayParams params, OnSuccessCallback<PayResult> callback, ErrorCallback errorCallback);

    void recharge(PayParams params, OnSuccessCallback<PayResult> callback, ErrorCallback errorCallback);

    void queryOrderStatus(String orderId, OnSuccessCallback<OrderStatus> callback, ErrorCallback errorCallback);

    void queryAllOrders(OnSuccessCallback<JSONArray> callback, ErrorCallback errorCallback);
}
