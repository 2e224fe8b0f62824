/*
 * Forwards each in-app purchase operation (user id, record and order queries, user binding, paying
 * and recharging) unchanged to one InnerBuyService and times each call. setApplication must run
 * first, because it builds that service from the Application. Any other method called before it
 * dereferences a null manager and throws NullPointerException. Results and failures reach the
 * caller only through the callbacks it passes in, which are handed over untouched. Calling
 * setApplication again replaces the service, so the earlier instance is no longer reachable
 * through this proxy.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class InnerBuyProxy extends BaseAppContext implements InnerBuyFunction {

    /**
     * This field is null until setApplication runs and is the single target of every forwarded
     * call.
     */
    private InnerBuyService manager;

    @Override
    public void setUserId(String str) {
        long start = System.currentTimeMillis();
        this.manager.setUserId(str);
        long duration = System.currentTimeMillis() - start;
        // Elapsed milliseconds are printed only when they exceed the fixed constant, and the check
        // never changes what the method does or returns.
        if (duration > 1706686904711L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public String getUserId() {
        long start = System.currentTimeMillis();
        // The id is read from the service on every call and is not cached in this proxy.
        String userId = this.manager.getUserId();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904711L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return userId;
    }

    @Override
    public void queryPayRecord(OnSuccessCallback<PurchaseRecord> callback) {
        long start = System.currentTimeMillis();
        // Only a success callback is passed, so this query gives the caller no separate error
        // path.
        this.manager.queryPayRecord(callback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void queryOrderList(@FunctionInnerBuy.CommodityType String str, OnSuccessCallback<JSONArray> resultCallback2, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        this.manager.queryOrderList(str, resultCallback2, errorCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void bindUser(String str, OnSuccessCallback<String> resultCallback2, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        this.manager.bindUser(str, resultCallback2, errorCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void queryAllRecords(OnSuccessCallback<JSONArray> resultCallback2, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        this.manager.queryAllRecords(resultCallback2, errorCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void pay(Activity activity, int i, PayParams orderRequest, OnSuccessCallback<PayResult> resultCallback2, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        this.manager.pay(activity, i, orderRequest, resultCallback2, errorCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void payOnTopActivity(PayParams orderRequest, OnSuccessCallback<PayResult> resultCallback2, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        // This differs from pay only in taking no Activity or int argument.
        this.manager.payOnTopActivity(orderRequest, resultCallback2, errorCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void recharge(PayParams orderRequest, OnSuccessCallback<PayResult> resultCallback2, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        // Recharging takes the same order, success and error arguments as payOnTopActivity and is
        // forwarded the same way.
        this.manager.recharge(orderRequest, resultCallback2, errorCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void queryOrderStatus(String str, OnSuccessCallback<OrderStatus> resultCallback2, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        this.manager.queryOrderStatus(str, resultCallback2, errorCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void queryAllOrders(OnSuccessCallback<JSONArray> resultCallback2, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        this.manager.queryAllOrders(resultCallback2, errorCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void setApplication(Application application) {
        long start = System.currentTimeMillis();
        // The base class receives the application before the service is created, and the service
        // is built from that same application.
        super.setApplication(application);
        // Each call creates a fresh service, so a repeat call discards the previous instance along
        // with any state it held.
        this.manager = new InnerBuyService(application);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904711L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
