/*
 * Implements the in-app purchase functions over a network request sender and an MMKV key-value
 * store. The constructor loads the last known purchase time, order id, cache time and account key
 * from MMKV into fields. queryPayRecord answers from those fields when it can; otherwise it posts
 * a request and writes the reply back to both the fields and the store. pay and recharge post an
 * order request, save the returned purchase time, decrypt a returned value with StringCipher and
 * hand it to another module, and the nested callback classes relay that module's outcome to the
 * caller and report it as an event. The static helpers at the end let those nested and anonymous
 * classes read and write the service's private state, and every method times itself, printing the
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyService implements FunctionInnerBuy {

    /**
     * Application context used to build device parameters and to check for an installed package,
     * and handed to the order module when a strategy 1 payment starts.
     */
    private Application application;

    /**
     * Purchase time of the cached record, where zero means no known purchase. Any value above zero
     * makes queryPayRecord answer locally without a request.
     */
    private long purchaseTime;

    /**
     * Order id of the cached record or of a bound order. Once it is non-empty, bindUser accepts
     * only this same id and makes no further requests.
     */
    private String orderId;

    /**
     * Time in milliseconds at which the last record reply was stored. Together with
     * ServerTimeUtil.isSameTimeSlot it lets queryPayRecord skip the request while the current time
     * is still in the same slot.
     */
    private long cacheTime;

    /**
     * Account key read once in the constructor and compared with a freshly built key to detect a
     * change of device parameter, user token or signature. No method in this class assigns it
     * again after construction.
     */
    private String accountKey;

    /**
     * Name of the store that clearStore wipes and persistPurchaseTime writes to. timeKey and
     * userIdKey are the two keys persistPurchaseTime writes under.
     */
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String timeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String orderKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sessionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Sender that issues every server request in this class. Results come back only through the
     * success and error listeners passed to it, never as return values.
     */
    private AdRequestSender dataSource;

    /**
     * User id sent with the record, payment and recharge requests. It lives only in memory and
     * stays null until setUserId is called.
     */
    private String userId;

    /**
     * Restores cached state. purchaseTime and orderId get the explicit defaults 0 and "" so the
     * checks in queryPayRecord and bindUser work on a first run. cacheTime and accountKey use
     * MMKV's own missing-key defaults: zero for the long and null for the string.
     */
    public InnerBuyService(Application application) {
        this.application = application;
        this.dataSource = new AdRequestSender(application);
        // The state survives a restart only if the store name and keys read here match those
        // written by handleRecordResponse.
        MMKV mmkv = ProcessMmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        purchaseTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        cacheTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        orderId = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        accountKey = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Removes every entry in the store named storeName. queryPayRecord calls it when the account
     * key no longer matches, so a record saved under one account is not served to another.
     */
    private void clearStore() {
        long startTime = System.currentTimeMillis();
        MMKV mmkv = ProcessMmkvHelper.getMmkv(storeName);
        mmkv.clearAll();
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the in-memory purchase time and writes it to storeName together with a freshly built
     * account key, so a later key mismatch can still clear it. The pay and recharge reply handlers
     * reach it through savePurchaseTime.
     */
    private void persistPurchaseTime(long time) {
        long startTime = System.currentTimeMillis();
        this.purchaseTime = time;
        MMKV mmkv = ProcessMmkvHelper.getMmkv(storeName);
        mmkv.encode(timeKey, time);
        mmkv.encode(userIdKey, buildAccountKey());
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Concatenates one device parameter from DeviceInfoHelper, the user token and the config
     * signature into a single string. For example, parameter "a", token "b" and signature "c" give
     * "abc". A change in any of the three changes the key, and a null token is appended as the
     * text "null".
     */
    private String buildAccountKey() {
        long startTime = System.currentTimeMillis();
        JSONObject deviceParams = DeviceInfoHelper.buildDeviceParams(application);
        String result = deviceParams.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
                + AppSdk.getUserToken()
                + AppSdk.getConfig().getSignature();
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves the purchase record in up to three steps: account check, local cache, then a
     * network request. The callback is invoked exactly once on every path, and failures are never
     * reported as errors, only as an empty record.
     */
    @Override
    public void queryPayRecord(OnSuccessCallback<PurchaseRecord> callback) {
        long startTime = System.currentTimeMillis();
        // The comparison happens only when a non-empty key was stored, so on a first run the cache
        // is kept. When the keys differ, both the store and the fields are reset, and the checks
        // below then fall through to the network request.
        if (!TextUtils.isEmpty(accountKey) && !buildAccountKey().equals(accountKey)) {
            clearStore();
            purchaseTime = 0;
            orderId = "";
            cacheTime = 0;
        }
        // A known purchase is answered from memory at once. For example, purchaseTime
        // 1700000000000 with orderId "A1" returns those two values without any request.
        if (purchaseTime > 0) {
            PurchaseRecord info = new PurchaseRecord();
            info.setPurchaseTime(purchaseTime);
            info.setOrderId(orderId);
            callback.onSuccess(info);
            
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1706686904727L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // This branch is reached only when purchaseTime is 0, so the record it returns always
        // carries purchase time 0. A recent reply that reported no purchase is therefore reused
        // until the time slot changes, instead of asking the server again.
        if (cacheTime > 0 && ServerTimeUtil.isSameTimeSlot(System.currentTimeMillis(), cacheTime)) {
            PurchaseRecord info = new PurchaseRecord();
            info.setPurchaseTime(purchaseTime);
            info.setOrderId(orderId);
            callback.onSuccess(info);
            
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1706686904727L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;

        }
        this.dataSource.postEmpty(new ApiCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                long startTimeInner = System.currentTimeMillis();
                handleRecordResponse(response);
                
                long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                if (totalTimeInner > 1706686904725L) {
                    System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            
            // Reads the order id and purchase time from the reply and replaces an order id equal
            // to one StringDecoder value with "". It then updates the fields and writes the same
            // four values to MMKV before notifying the caller, so a caller that queries again
            // inside its callback already sees the new state.
            public void handleRecordResponse(JSONObject response) {
                long startTimeInner = System.currentTimeMillis();
                // The local orderId and purchaseTime shadow the service fields, so the fields
                // change only through setPurchaseTime, setOrderId and setCacheTime below.
                String orderId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long purchaseTime = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(orderId)) {
                    orderId = "";
                }
                PurchaseRecord info = new PurchaseRecord();
                info.setPurchaseTime(purchaseTime);
                info.setOrderId(orderId);
                setPurchaseTime(InnerBuyService.this, purchaseTime);
                setOrderId(InnerBuyService.this, orderId);
                // Recording the current time as cacheTime enables the same-slot shortcut on the
                // next call, even when the returned purchase time is zero.
                setCacheTime(InnerBuyService.this, System.currentTimeMillis());

                MMKV mmkv = ProcessMmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), purchaseTime);
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), orderId);
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), getCacheTime(InnerBuyService.this));
                // getAccountKey builds a fresh key, so the stored key matches the account at write
                // time. The accountKey field itself keeps the value the constructor read.
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), getAccountKey(InnerBuyService.this));

                callback.onSuccess(info);
                
                long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                if (totalTimeInner > 1706686904725L) {
                    System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new ApiCallbacks.ErrorListener() {
            // A failed request is not surfaced as an error. The caller gets a record with purchase
            // time 0 and order id "", nothing is cached, and the next call tries the network
            // again.
            @Override
            public void onError(VolleyError error) {
                long startTimeInner = System.currentTimeMillis();
                PurchaseRecord info = new PurchaseRecord();
                info.setPurchaseTime(0L);
                info.setOrderId("");
                callback.onSuccess(info);
                
                long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                if (totalTimeInner > 1706686904725L) {
                    System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts the given status, which is null when called from queryAllOrders, and passes one array
     * field of the reply to the caller. When that field is missing or is not an array,
     * optJSONArray returns null and code -1 is reported. Transport failures are converted by
     * NetworkErrorInfo.fromVolleyError.
     */
    @Override
    public void queryOrderList(String status, OnSuccessCallback<JSONArray> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        this.dataSource.postWithOptionalToken(status,
                response -> {
                    long startTimeInner = System.currentTimeMillis();
                    JSONArray orders = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (orders != null) {
                        callback.onSuccess(orders);
                    } else {
                        errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    
                    long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                    if (totalTimeInner > 1706686904727L) {
                        System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                },
                error -> {
                    long startTimeInner = System.currentTimeMillis();
                    errorCallback.onError(NetworkErrorInfo.fromVolleyError(error));
                    
                    long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                    if (totalTimeInner > 1706686904727L) {
                        System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Binds an order id to the user. An empty or null id fails at once with code -1. If an order
     * id is already held, no request is made: the same id succeeds, and a different id fails with
     * code 2, the same code a server status of 2 produces. Otherwise the id is posted and the
     * reply's status decides the outcome.
     */
    @Override
    public void bindUser(String orderId, OnSuccessCallback<String> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(orderId)) {
            // Only this path checks errorCallback for null. The later failure paths call it
            // directly, so callers that can reach them must pass a non-null errorCallback.
            if (errorCallback != null) {
                errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1706686904727L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!TextUtils.isEmpty(this.orderId)) {
            if (this.orderId.equals(orderId)) {
                callback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                errorCallback.onError(new NetworkErrorInfo(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1706686904727L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        this.dataSource.postWithParam(orderId, new ApiCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                long startTimeInner = System.currentTimeMillis();
                handleBindResponse(response);
                
                long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                if (totalTimeInner > 1706686904726L) {
                    System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            
            // Status 1 stores the posted id in the field and in MMKV, then reports success.
            // Statuses 2 and 3 become error codes 2 and 3. Any other value, including a missing
            // field that optInt reads as 0, is reported as code 0. The orderId used here is the
            // method parameter captured by the anonymous class.
            public void handleBindResponse(JSONObject response) {
                long startTimeInner = System.currentTimeMillis();
                int status = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                switch (status) {
                    case 1:
                        // From now on, bindUser with this id succeeds without a request, because
                        // this.orderId is no longer empty.
                        setOrderId(InnerBuyService.this, orderId);
                        ProcessMmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .encode(StringDecoder.decode(new byte[]{}, new byte[]{}), orderId);
                        callback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        break;
                    case 2:
                        errorCallback.onError(new NetworkErrorInfo(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;
                    case 3:
                        errorCallback.onError(new NetworkErrorInfo(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;
                    default:
                        errorCallback.onError(new NetworkErrorInfo(0, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;
                }
                
                long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                if (totalTimeInner > 1706686904726L) {
                    System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new ApiCallbacks.ErrorListener() {
            // Transport failures are reported with code 500 and the VolleyError message, which can
            // be null.
            @Override
            public void onError(VolleyError error) {
                long startTimeInner = System.currentTimeMillis();
                errorCallback.onError(new NetworkErrorInfo(500, error.getMessage()));
                
                long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                if (totalTimeInner > 1706686904726L) {
                    System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Kept only in memory. Requests that send userId send null until this has been called.
     */
    @Override
    public void setUserId(String userId) {
        long startTime = System.currentTimeMillis();
        this.userId = userId;
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUserId() {
        long startTime = System.currentTimeMillis();
        String result = this.userId;
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Handles the reply the same way as queryOrderList, but the request carries userId and the
     * array is read under its own key.
     */
    @Override
    public void queryAllRecords(OnSuccessCallback<JSONArray> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        this.dataSource.postWithOptionalTag(this.userId,
                response -> {
                    long startTimeInner = System.currentTimeMillis();
                    JSONArray records = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (records != null) {
                        callback.onSuccess(records);
                    } else {
                        errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    
                    long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                    if (totalTimeInner > 1706686904727L) {
                        System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                },
                error -> {
                    long startTimeInner = System.currentTimeMillis();
                    errorCallback.onError(NetworkErrorInfo.fromVolleyError(error));
                    
                    long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                    if (totalTimeInner > 1706686904727L) {
                        System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point that lets the nested callback classes reach the private sendReport.
     */
    public static void reportPayment(InnerBuyService service, String orderId, int paymentStrategy, int errorCode, String errorMsg) {
        long startTime = System.currentTimeMillis();
        service.sendReport(orderId, paymentStrategy, errorCode, errorMsg);
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a JSON object holding the order id, strategy, error code and message, and reports it
     * as an event through the SdkInfo module. If a JSONException is raised while filling it, the
     * trace is printed and the event is still reported with whatever fields were already added.
     */
    private void sendReport(String orderId, int paymentStrategy, int errorCode, String errorMsg) {
        long startTime = System.currentTimeMillis();
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), orderId);
            data.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), paymentStrategy);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
            data.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ModuleRegistry.getModule(SdkInfo.class).reportEvent(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), data);
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accepts strategies 0, 1 and 2 only; any other value fails with code -1 before any request is
     * made. Strategy 0 is then treated as 1, so PayResponseHandler only ever sees 1 or 2. For
     * example, pay(activity, 0, ...) posts strategy 1 and later calls OrderService.startPay.
     */
    @Override
    public void pay(Activity activity, int paymentStrategy, PayParams injectionInfo, OnSuccessCallback<PayResult> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        if (paymentStrategy != 0 && paymentStrategy != 1 && paymentStrategy != 2) {
            errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1706686904727L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (paymentStrategy == 0) {
            paymentStrategy = 1;
        }
        // Success goes to a PayResponseHandler that holds the already mapped strategy. The error
        // path logs the status code with a prefixed message before passing the same error to the
        // caller.
        this.dataSource.postPlacementDetails(this.userId
                , injectionInfo.getProductId(), injectionInfo.getProductName(), paymentStrategy, injectionInfo.getExtra(), 
                new PayResponseHandler(this,errorCallback,paymentStrategy,callback,activity) ,
                error -> {
                    long startTimeInner = System.currentTimeMillis();
                    NetworkErrorInfo networkErrorInfo = NetworkErrorInfo.fromVolleyError(error);
                    AdTrackingHelper.logStatusCode(networkErrorInfo.getErrorCode(), StringDecoder.decode(new byte[]{}, new byte[]{}) + networkErrorInfo.getMessage());
                    errorCallback.onError(networkErrorInfo);
                    
                    long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                    if (totalTimeInner > 1706686904727L) {
                        System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always uses strategy 1 and whichever activity ActivityUtils reports as top, which can be
     * null. The strategy 1 path passes the application context to OrderService rather than this
     * activity.
     */
    @Override
    public void payOnTopActivity(PayParams injectionInfo, OnSuccessCallback<PayResult> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        Activity topActivity = ActivityUtils.getTopActivity();
        pay(topActivity, 1, injectionInfo, callback, errorCallback);
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fails with code -1 and sends no request unless the package checked by AppUtils2 is
     * installed. Otherwise it queries with strategy 2, saves the returned purchase time, decrypts
     * the returned token and stores it through AuthSdk, then reports the order id.
     */
    @Override
    public void recharge(PayParams injectionInfo, OnSuccessCallback<PayResult> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        if (!AppUtils2.isPackageInstalled(this.application, StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1706686904727L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.dataSource.postStrategyQuery(this.userId, injectionInfo.getProductId(), 2, new ApiCallbacks.SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        long startTimeInner = System.currentTimeMillis();
                        handleRechargeResponse(response);
                        
                        long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                        if (totalTimeInner > 1706686904724L) {
                            System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    
                    public void handleRechargeResponse(JSONObject response) {
                        long startTimeInner = System.currentTimeMillis();
                        if (response == null) {
                            errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            
                            long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                            if (totalTimeInner > 1706686904724L) {
                                System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        String token = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String orderId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long purchaseTime = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The purchase time is saved before decryption, so it persists even when
                        // the token fails to decrypt and the caller receives an error.
                        savePurchaseTime(InnerBuyService.this, purchaseTime);
                        try {
                            String decodedToken = StringCipher.decrypt(token);
                            ModuleRegistry.getModule(AuthSdk.class).storeToken(AppSdk.getApplication(),
                                    decodedToken);
                            PayResult info = new PayResult();
                            info.setOrderId(orderId);
                            callback.onSuccess(info);
                        } catch (Exception e) {
                            e.printStackTrace();
                            errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        
                        long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                        if (totalTimeInner > 1706686904724L) {
                            System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                },
                error -> {
                    long startTimeInner = System.currentTimeMillis();
                    errorCallback.onError(NetworkErrorInfo.fromVolleyError(error));
                    
                    long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                    if (totalTimeInner > 1706686904727L) {
                        System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps the whole reply onto OrderStatus with fastjson and passes it on. A null result is
     * reported as code -1, and transport failures are converted by
     * NetworkErrorInfo.fromVolleyError.
     */
    @Override
    public void queryOrderStatus(String orderId, OnSuccessCallback<OrderStatus> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        this.dataSource.postWithOptionalId(orderId, new ApiCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                long startTimeInner = System.currentTimeMillis();
                handleStatusResponse(response);
                
                long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                if (totalTimeInner > 1706686904724L) {
                    System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            
            public void handleStatusResponse(JSONObject response) {
                long startTimeInner = System.currentTimeMillis();
                OrderStatus result = JSON.parseObject(response.toString(), OrderStatus.class);
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                
                long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                if (totalTimeInner > 1706686904724L) {
                    System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new ApiCallbacks.ErrorListener(){
            @Override
            public void onError(VolleyError error) {
                long startTimeInner = System.currentTimeMillis();
                NetworkErrorInfo networkErrorInfo = NetworkErrorInfo.fromVolleyError(error);
                errorCallback.onError(networkErrorInfo);
                
                long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                if (totalTimeInner > 1706686904724L) {
                    System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lists all orders by passing a null status to queryOrderList.
     */
    @Override
    public void queryAllOrders(OnSuccessCallback<JSONArray> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        queryOrderList(null, callback, errorCallback);
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Carries the service, callbacks, mapped strategy and activity from pay into the reply
     * handling. It then passes itself to QueryCallback or RechargeCallback, which read these
     * public fields to finish the payment.
     */
    public static class PayResponseHandler implements ApiCallbacks.SuccessListener<JSONObject> {
        public final InnerBuyService service;
        public final ErrorCallback errorCallback;
        public final int paymentStrategy;
        /**
         * Declared with the raw type. QueryCallback and RechargeCallback pass it the PayResult
         * they build.
         */
        public final OnSuccessCallback callback;
        public final Activity activity;

        public PayResponseHandler(InnerBuyService service, ErrorCallback errorCallback, int paymentStrategy, OnSuccessCallback callback, Activity activity) {
            this.service = service;
            this.errorCallback = errorCallback;
            this.paymentStrategy = paymentStrategy;
            this.callback = callback;
            this.activity = activity;
        }

        @Override
        public void onSuccess(JSONObject response) {
            long startTimeInner = System.currentTimeMillis();
            handleResponse(response);
            
            long totalTimeInner = System.currentTimeMillis() - startTimeInner;
            if (totalTimeInner > 1706686904723L) {
                System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        /**
         * A null reply fails with code -1. Otherwise it reads the order id, the encrypted value
         * and the purchase time, decrypts the value and dispatches on the strategy. Any exception
         * from decryption or from the module call is logged and reported as code -1.
         */
        public void handleResponse(JSONObject response) {
            long startTimeInner = System.currentTimeMillis();
            if (response == null) {
                this.errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                
                long totalTimeInner = System.currentTimeMillis() - startTimeInner;
                if (totalTimeInner > 1706686904723L) {
                    System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 解析响应
            String orderId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String encPayload = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long purchaseTime = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            
            // Saved before decryption, so the purchase time is stored even if the steps below
            // fail.
            savePurchaseTime(this.service, purchaseTime);

            try {
                // 解码 payload
                String decPayload = StringCipher.decrypt(encPayload);

                // 根据支付策略处理
                switch (paymentStrategy) {
                    // Strategy 1 needs only the application context, so the activity is not used
                    // on this path.
                    case 1:
                        ModuleRegistry.getModule(OrderService.class).startPay(
                                getApplication(this.service), decPayload, new QueryCallback(this,orderId));
                        break;
                    // Strategy 2 passes the activity from pay to AuthSdk along with the order id.
                    case 2:
                        ModuleRegistry.getModule(AuthSdk.class).bindAccount(
                                activity, decPayload, orderId, new RechargeCallback(this,orderId));
                        break;
                }
            } catch (Exception e) {
                AdTrackingHelper.logStatusCode(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            
            long totalTimeInner = System.currentTimeMillis() - startTimeInner;
            if (totalTimeInner > 1706686904723L) {
                System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Static access to persistPurchaseTime for the static handler classes. Unlike setPurchaseTime,
     * it also writes the value and a fresh account key to MMKV.
     */
    public static void savePurchaseTime(InnerBuyService service, long time) {
        long startTime = System.currentTimeMillis();
        service.persistPurchaseTime(time);
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Changes only the in-memory order id and returns the id it was given. Callers that need the
     * id to persist also write MMKV, as handleBindResponse does.
     */
    public static String setOrderId(InnerBuyService service, String orderId) {
        long startTime = System.currentTimeMillis();
        service.orderId = orderId;
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return orderId;
    }

    /**
     * Gives PayResponseHandler the application context it passes to OrderService.
     */
    public static Application getApplication(InnerBuyService service) {
        long startTime = System.currentTimeMillis();
        Application result = service.application;
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Finishes strategy 1 payments by relaying the order module's outcome to the caller and
     * reporting it through reportPayment.
     */
    public static class QueryCallback implements PayResultListener {
        public final PayResponseHandler payCallback;
        public final String orderId;

        public QueryCallback(PayResponseHandler payCallback,String orderId) {
            this.payCallback = payCallback;
            this.orderId = orderId;
        }

        /**
         * Every result delivered here is treated as a failure. The code and message are logged,
         * passed to the caller's errorCallback and reported as the payment event.
         */
        @Override
        public void onResult(int errorCode, String errorMessage) {
            long startTimeInner = System.currentTimeMillis();
            AdTrackingHelper.logStatusCode(errorCode, errorMessage);
            this.payCallback.errorCallback.onError(new NetworkErrorInfo(errorCode, errorMessage));
            reportPayment(this.payCallback.service, orderId, this.payCallback.paymentStrategy, errorCode, errorMessage);
            
            long totalTimeInner = System.currentTimeMillis() - startTimeInner;
            if (totalTimeInner > 1706686904722L) {
                System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Logs the order id, gives the caller a PayResult with that id, and reports the event with
         * code 200 and an empty message.
         */
        @Override
        public void onSuccess() {
            long startTimeInner = System.currentTimeMillis();
            AdTrackingHelper.logInfo(orderId);
            PayResult info = new PayResult();
            info.setOrderId(orderId);
            this.payCallback.callback.onSuccess(info);
            reportPayment(this.payCallback.service, orderId, this.payCallback.paymentStrategy, 200, "");
            
            long totalTimeInner = System.currentTimeMillis() - startTimeInner;
            if (totalTimeInner > 1706686904722L) {
                System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Finishes strategy 2 payments with the same pattern as QueryCallback, but for the AuthSdk
     * binding callback.
     */
    public static class RechargeCallback implements unnamed.PayCallback {
        public final PayResponseHandler payCallback;
        public final String orderId;

        public RechargeCallback(PayResponseHandler payCallback,String orderId) {
            this.payCallback = payCallback;
            this.orderId = orderId;
        }

        /**
         * The code and message are logged, passed to the caller's errorCallback and reported as
         * the payment event.
         */
        @Override
        public void onError(int errorCode, String errorMessage) {
            long startTimeInner = System.currentTimeMillis();
            AdTrackingHelper.logStatusCode(errorCode, errorMessage);
            this.payCallback.errorCallback.onError(new NetworkErrorInfo(errorCode, errorMessage));
            reportPayment(this.payCallback.service, orderId, this.payCallback.paymentStrategy, errorCode, errorMessage);
            
            long totalTimeInner = System.currentTimeMillis() - startTimeInner;
            if (totalTimeInner > 1706686904723L) {
                System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Logs the order id, gives the caller a PayResult with that id, and reports the event with
         * code 200 and an empty message.
         */
        @Override
        public void onSuccess() {
            long startTimeInner = System.currentTimeMillis();
            AdTrackingHelper.logInfo(orderId);
            PayResult info = new PayResult();
            info.setOrderId(orderId);
            this.payCallback.callback.onSuccess(info);
            reportPayment(this.payCallback.service, orderId, this.payCallback.paymentStrategy, 200, "");
            
            long totalTimeInner = System.currentTimeMillis() - startTimeInner;
            if (totalTimeInner > 1706686904723L) {
                System.out.println(totalTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Sets only the in-memory cache time and returns it. handleRecordResponse persists the value
     * right after by reading it back with getCacheTime.
     */
    public static long setCacheTime(InnerBuyService service, long cacheTime) {
        long startTime = System.currentTimeMillis();
        service.cacheTime = cacheTime;
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheTime;
    }

    /**
     * Lets the anonymous reply handler read the private cacheTime.
     */
    public static long getCacheTime(InnerBuyService service) {
        long startTime = System.currentTimeMillis();
        long result = service.cacheTime;
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns a key newly built by buildAccountKey, not the accountKey field.
     */
    public static String getAccountKey(InnerBuyService service) {
        long startTime = System.currentTimeMillis();
        String result = service.buildAccountKey();
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Sets only the in-memory purchase time, unlike savePurchaseTime, and returns the value it was
     * given.
     */
    public static long setPurchaseTime(InnerBuyService service, long purchaseTime) {
        long startTime = System.currentTimeMillis();
        service.purchaseTime = purchaseTime;
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686904727L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return purchaseTime;
    }
}
