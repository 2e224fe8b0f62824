package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class InnerBuyProxy extends BaseAppContext implements InnerBuyFunction {

    private InnerBuyService manager;

    @Override
    public void setUserId(String str) {
        long start = System.currentTimeMillis();
        this.manager.setUserId(str);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904711L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public String getUserId() {
        long start = System.currentTimeMillis();
        String userId = this.manager.getUserId();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904711L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return userId;
    }

    @Override
    public void queryCommodities(ResultCallback2<FunctionInnerBuy.CommodityQueryResult> callback) {
        long start = System.currentTimeMillis();
        this.manager.queryCommodities(callback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void queryCommodityList(@FunctionInnerBuy.CommodityType String str, ResultCallback2<JSONArray> resultCallback2, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        this.manager.queryCommodityList(str, resultCallback2, errorCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void queryPurchaseUrl(String str, ResultCallback2<String> resultCallback2, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        this.manager.queryPurchaseUrl(str, resultCallback2, errorCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void queryOwnedCommodities(ResultCallback2<JSONArray> resultCallback2, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        this.manager.queryOwnedCommodities(resultCallback2, errorCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void purchaseCommodity(Activity activity, int i, FunctionInnerBuy.OrderRequest orderRequest, ResultCallback2<FunctionInnerBuy.OrderResult> resultCallback2, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        this.manager.purchaseCommodity(activity, i, orderRequest, resultCallback2, errorCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void placeOrder(FunctionInnerBuy.OrderRequest orderRequest, ResultCallback2<FunctionInnerBuy.OrderResult> resultCallback2, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        this.manager.placeOrder(orderRequest, resultCallback2, errorCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void checkOrder(FunctionInnerBuy.OrderRequest orderRequest, ResultCallback2<FunctionInnerBuy.OrderResult> resultCallback2, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        this.manager.checkOrder(orderRequest, resultCallback2, errorCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void queryOrderStatus(String str, ResultCallback2<FunctionInnerBuy.OrderStatus> resultCallback2, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        this.manager.queryOrderStatus(str, resultCallback2, errorCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void queryOrderList(ResultCallback2<JSONArray> resultCallback2, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        this.manager.queryOrderList(resultCallback2, errorCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904712L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void setApplication(Application application) {
        long start = System.currentTimeMillis();
        super.setApplication(application);
        this.manager = new InnerBuyService(application);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904711L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
