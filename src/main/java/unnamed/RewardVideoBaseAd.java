/*
 * Loads reward-video ads that take part in an auction, either by server-side bidding (biddingMode
 * 1) or by client-side bidding. startBidding either asks GdtBidder for a bid and passes the
 * returned token and price to initialize, or clears slotId and price and calls doLoad. After the
 * auction, onBidWin and onBidLoss call the subclass hooks onAdReady and onAdShowFailed in
 * client-side mode, while onWinnerReady, loadPlaceholderUrl and notifyBidWin fill placeholders in
 * the stored notice URLs (extraInfo, auctionId) and send them with JsonRequest.
 * createRewardVideoAd builds the SDK ad with the configured mute setting and server-side
 * verification data, and fillAdData copies fields from getExtraData into DeliveredAdDetails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclasses must implement onAdReady and onAdShowFailed, and may override getExtraData to supply
 * raw ad data for fillAdData.
 */
public abstract class RewardVideoBaseAd extends BiddingAdLoader {

    /**
     * In both extraInfo and auctionId this is replaced by a price, or by an empty string when the
     * price is 0.
     */
    private static final String PLACEHOLDER_TOKEN = StringDecoder.decode(new byte[] {  }, new byte[] {  });

    /**
     * Replaced by the encryptedToken argument of loadPlaceholderUrl.
     */
    private static final String PLACEHOLDER_TAG = StringDecoder.decode(new byte[] {  }, new byte[] {  });

    /**
     * Replaced by the numeric code given to loadPlaceholderUrl: 1 when a winner is ready, 4 when
     * the bid request fails.
     */
    private static final String PLACEHOLDER_COUNT = StringDecoder.decode(new byte[] {  }, new byte[] {  });

    public interface ReportCode {
        int CODE_UNKNOWN = -1;
        int CODE_LOADING = 1;
        int CODE_FAILED = 2;
        int CODE_SUCCESS = 3;
        int CODE_CANCELED = 4;
        int CODE_TIMEOUT = 5;
    }

    /**
     * Held weakly so the loader does not keep an Activity alive; getActivity rebuilds it once the
     * referent is cleared.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Read once per instance when the object is built, so a later change in the strategy config
     * does not affect this loader; 1 selects server-side bidding.
     */
    public final int biddingMode = AdStrategyConfigManager.getInstance().getBidType();

    public RewardVideoBaseAd(Context context, BaseController controller, PositionConfigBean.PositionConfigItem item, AdLoaderListener listener, NativeAdState state, String slotId) {
        super(context, controller, item, listener, state, slotId);
        // Resolves and caches the Activity as soon as the loader exists.
        getActivity();
    }

    private void reportLoadSuccess(String response) {
        Logger.debug(logTag + StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    private void reportLoadError(VolleyError error) {
        Logger.debug(logTag + StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public abstract void onAdShowFailed(String desc, int price);

    public abstract void onAdReady();

    public AdStyleView wrapListener(AdStyleView listener) {
        return new TimedAdViewWrapper(listener);
    }

    public BannerView wrapAdListener(BannerView listener) {
        return new TextViewDecorator(listener);
    }

    public boolean hasActivity() {
        return getActivity() != null;
    }

    /**
     * Tries the Activity behind the stored context first, then the top Activity. A null result is
     * still wrapped, so the next call tries again instead of keeping a null forever.
     */
    public Activity getActivity() {
        if (activityRef == null || activityRef.get() == null) {
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity == null) {
                activity = ActivityUtils.getTopActivity();
            }
            activityRef = new WeakReference<>(activity);
        }
        return activityRef.get();
    }

    @Override
    public boolean isServerBidding() {
        return biddingMode == 1;
    }

    @Override
    public boolean isBidding() {
        // Returns true, so reportPrice and startBidding take their bidding branches unless a
        // subclass overrides this.
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceMapper.resolveSourceType(this);
    }

    /**
     * In server-side mode the ecpm comes from the price field set earlier and is skipped while
     * that is null. Otherwise priceFromToken is in cents and -1 means none, so 1250 becomes 12.5.
     * The non-bidding branch parses the price string and ignores a value that cannot be parsed.
     */
    public void reportPrice(int priceFromToken, String price) {
        if (isBidding()) {
            if (biddingMode == 1) {
                if (this.price != null) {
                    setEcpm(this.price);
                }
            } else if (priceFromToken != -1) {
                double convertPrice = priceFromToken / 100.0;
                setEcpm(convertPrice);
            }
        } else {
            try {
                setEcpm(Double.valueOf(price));
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Listeners that accept events get a coded event; any other listener is only told the ad
     * closed; nothing happens when there is no listener.
     */
    public void reportAdError(int code, String msg) {
        if (adListener != null) {
            if (adListener instanceof AdEventListener) {
                ((AdEventListener) adListener).onEvent(new CodedAdEvent(code, msg));
            } else {
                adListener.onAdClosed();
            }
        }
    }

    @Override
    public void onBidWin(AdLoader loader) {
        super.onBidWin(loader);
        // Only client-side bidding reports readiness here; in server-side mode the win is reported
        // through the notice URLs.
        if (isBidding() && !isServerBidding()) {
            onAdReady();
        }
    }

    @Override
    public void onBidLoss(AdLoader loader) {
        super.onBidLoss(loader);
        if (isBidding() && !isServerBidding()) {
            // The reason string depends on the winning source's name, and the winning price is
            // passed on for the subclass to report.
            onAdShowFailed(loader.getAdSource().getName().equals(StringDecoder.decode(new byte[] {  }, new byte[] {  })) ? StringDecoder.decode(new byte[] {  }, new byte[] {  }) : StringDecoder.decode(new byte[] {  }, new byte[] {  }),
                    winPrice);
        }
    }

    @Override
    public void fillAdData() {
        // Stays null when getExtraData returns null, in which case nothing is written to
        // DeliveredAdDetails.
        JSONObject resolvedData = null;
        try {
            // A subclass that returns something other than a JSONObject makes this cast throw, and
            // the catch below logs it.
            JSONObject jsonObject = (JSONObject) getExtraData();
            if (jsonObject != null) {
                resolvedData = new JSONObject();
                resolvedData.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), jsonObject.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }), null));
                resolvedData.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), jsonObject.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }), null));
                resolvedData.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), jsonObject.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }), null));
                // The nested field holds JSON as a string with a default when absent; if it does
                // not parse, the exception skips the last two fields while the first three are
                // kept.
                JSONObject adData = new JSONObject(jsonObject.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  })));
                resolvedData.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), adData.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }), null));
                resolvedData.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), adData.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }), null));
            }
            if (AppSdk.isDebug()) {
                Logger.info(logTag, StringDecoder.decode(new byte[] {  }, new byte[] {  }) + (resolvedData != null ? resolvedData.toString() :
                        StringDecoder.decode(new byte[] {  }, new byte[] {  })));
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
            Logger.error(null, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        } finally {
            // Whatever was resolved before a failure is still applied
            if (resolvedData != null) {
                DeliveredAdDetails.setFirstField(resolvedData.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }), null));
                DeliveredAdDetails.setSecondField(resolvedData.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }), null));
                DeliveredAdDetails.setThirdField(resolvedData.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }), null));
                DeliveredAdDetails.setFourthField(resolvedData.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }), null));
                DeliveredAdDetails.setFifthField(resolvedData.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }), null));
            }
        }
    }

    public RewardVideoAD createRewardVideoAd(Context context, String slotId, RewardVideoADListener listener, String extraInfo) {
        Boolean videoMuted = null;
        // getMuted 0 keeps the SDK default (null), 1 gives false (sound on), and any other value,
        // for example 2, gives true.
        if (positionConfigItem.getMuted() != 0) {
            videoMuted = positionConfigItem.getMuted() != 1;
        }
        RewardVideoAD ad;
        // The extraInfo parameter hides the field of the same name, so this tests the argument
        // only.
        if (TextUtils.isEmpty(extraInfo)) {
            if (videoMuted == null) {
                ad = new RewardVideoAD(context, slotId, listener);
            } else {
                ad = new RewardVideoAD(context, slotId, listener, videoMuted);
            }
        } else {
            if (videoMuted != null) {
                ad = new RewardVideoAD(context, slotId, listener, videoMuted, extraInfo);
            } else {
                // The SDK constructor that takes extraInfo also needs a mute flag, so true is
                // passed when none is configured.
                ad = new RewardVideoAD(context, slotId, listener, true, extraInfo);
            }
        }
        // Attaches the user id and media extra so the reward can be checked on the server side.
        ad.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                .setUserId(AppSdk.getUserId())
                .setCustomData(getMediaExtra())
                .build());
        return ad;
    }

    public void startBidding() {
        if (isBidding()) {
            if (biddingMode == 1) {
                // A buyer id is required for the server-side bid request; without one the load
                // fails at once and no notice URL is sent.
                String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
                if (TextUtils.isEmpty(buyerId)) {
                    loadFailed(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                    return;
                }
                // The bid request id is the app id reported by the ad source, which must be a
                // GdtInitializer for getBidRequestId to work.
                GdtBidder.getInstance().requestBid(getBidRequestId(), positionId, buyerId, positionConfigItem.getIp(), new AsyncRequestCallback() {

                    // Reports the failure as "code + separator + message", then sends the notice
                    // URL with an empty token, price 0 (empty price placeholder) and code 4.
                    private void handleFailure(String errCode, String errMsg) {
                        loadFailed(errCode + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + errMsg);
                        loadPlaceholderUrl("", 0, 4);
                    }

                    private void postFailure(String errCode, String errMsg) {
                        // Handling is moved onto the pool thread, away from the thread that
                        // delivered the callback.
                        HandlerUtil.executeInPool(() -> handleFailure(errCode, errMsg));
                    }

                    // Only the first bid of the first seat is used. Its price is in cents, so 880
                    // becomes 8.8 before it goes to initialize with the token and the win and loss
                    // URLs.
                    private void handleResponse(GDTS2SBiddingBean.Resp resp) {
                        String token = resp.getToken();
                        boolean success = false;
                        List<GDTS2SBiddingBean.SeatBid> seatbidList = resp.getSeatbidList();
                        if (!seatbidList.isEmpty()) {
                            GDTS2SBiddingBean.SeatBid seatBid = seatbidList.get(0);
                            List<GDTS2SBiddingBean.Bid> bidList = seatBid.getBidList();
                            if (!bidList.isEmpty()) {
                                GDTS2SBiddingBean.Bid bid = bidList.get(0);
                                String price = String.valueOf(bid.getPrice());
                                if (price != null) {
                                    try {
                                        success = true;
                                        double double1 = bid.getPrice() / 100.0;
                                        initialize(token, double1, bid.getNurl(), bid.getLurl());
                                    } catch (Exception e) {
                                        // An exception from initialize counts as no bid, so the
                                        // failure path below runs.
                                        success = false;
                                    }
                                }
                            }
                        }
                        if (!success) {
                            // 512 with the base message is used when the response gives no reason.
                            // A non-empty nbr replaces the code and, when it matches a known
                            // value, adds a matching text.
                            String errCode = String.valueOf(512);
                            String errMsg = StringDecoder.decode(new byte[] {  }, new byte[] {  });
                            if (!TextUtils.isEmpty(resp.getNbr())) {
                                errCode = resp.getNbr();
                                if (StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(errCode)) {
                                    errMsg += StringDecoder.decode(new byte[] {  }, new byte[] {  });
                                } else if (StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(errCode)) {
                                    errMsg += StringDecoder.decode(new byte[] {  }, new byte[] {  });
                                } else if (StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(errCode)) {
                                    errMsg += StringDecoder.decode(new byte[] {  }, new byte[] {  });
                                } else if (StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(errCode)) {
                                    errMsg += StringDecoder.decode(new byte[] {  }, new byte[] {  });
                                } else if (StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(errCode)) {
                                    errMsg += StringDecoder.decode(new byte[] {  }, new byte[] {  });
                                } else if (StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(errCode)) {
                                    errMsg += StringDecoder.decode(new byte[] {  }, new byte[] {  });
                                } else if (StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(errCode)) {
                                    errMsg += StringDecoder.decode(new byte[] {  }, new byte[] {  });
                                } else if (StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(errCode)) {
                                    errMsg += StringDecoder.decode(new byte[] {  }, new byte[] {  });
                                } else if (StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(errCode)) {
                                    errMsg += StringDecoder.decode(new byte[] {  }, new byte[] {  });
                                } else if (StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(errCode)) {
                                    errMsg += StringDecoder.decode(new byte[] {  }, new byte[] {  });
                                } else if (StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(errCode)) {
                                    errMsg += StringDecoder.decode(new byte[] {  }, new byte[] {  });
                                }
                            }
                            postFailure(errCode, errMsg);
                        }
                    }

                    public void postResponse(GDTS2SBiddingBean.Resp resp) {
                        HandlerUtil.executeInPool(() -> handleResponse(resp));
                    }

                    @Override
                    public void onFailure(String errorCode) {
                        // 510 marks a request that failed before any response arrived; the error
                        // text becomes the message.
                        postFailure(String.valueOf(510), errorCode);
                    }

                    @Override
                    public void onSuccess(Object resp) {
                        postResponse((GDTS2SBiddingBean.Resp) resp);
                    }
                });
            } else {
                // Client-side bidding loads directly, so any slot id or server price left from an
                // earlier round is cleared first.
                slotId = null;
                price = null;
                doLoad();
            }
        } else {
            slotId = null;
            price = null;
            doLoad();
        }
    }

    public String getBidRequestId() {
        String appId = ((GdtInitializer) getAdSource()).reportAndGetAppId();
        return appId;
    }

    @Override
    public void onWinnerReady() {
        // The winner's source name is hashed to fill the token placeholder, the winning price
        // fills the price placeholder and code 1 marks the win.
        loadPlaceholderUrl(HashUtils.hash(winnerLoader.getAdSource().getName()), winPrice, 1);
    }

    @Override
    public void notifyBidWin() {
        // Only runs in server-side bidding with a stored URL. The field is overwritten with the
        // filled URL, so a later call finds no placeholder and sends the same URL again.
        if (auctionId != null && isBidding() && biddingMode == 1) {
            auctionId = auctionId.replace(PLACEHOLDER_TOKEN, biddingPrice == 0 ? "" : String.valueOf(biddingPrice));
            JsonRequest request = JsonRequest.createBuilder(AppSdk.getApplication())
                    .withUrl(auctionId)
                    .withCallback(response -> {
                        // Both callbacks only write debug logs; the result has no effect on the
                        // ad's state.
                        onBidLoadSuccess(response);
                    })
                    .withHandler(error -> {
                        onLoadError(error);
                    }).buildRequest();
            request.send();
        }
    }

    private void onBidLoadSuccess(String response) {
        Logger.debug(logTag, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    private void onLoadError(VolleyError error) {
        Logger.debug(logTag, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public void loadPlaceholderUrl(String encryptedToken, int price, int code) {
        // Nothing is sent unless a notice URL is stored and the loader is in server-side bidding
        // mode.
        if (extraInfo != null && isBidding() && biddingMode == 1) {
            // Fill the price, token and code placeholders of the notice URL before sending it
            extraInfo = extraInfo.replace(PLACEHOLDER_TOKEN, price == 0 ? "" : String.valueOf(price));
            // extraInfo keeps the filled URL, so the first call decides the values sent, and later
            // calls repeat the same request.
            extraInfo = extraInfo.replace(PLACEHOLDER_TAG, encryptedToken);
            extraInfo = extraInfo.replace(PLACEHOLDER_COUNT, String.valueOf(code));
            Logger.debug(logTag + StringDecoder.decode(new byte[] {  }, new byte[] {  }),
                    StringDecoder.decode(new byte[] {  }, new byte[] {  }) + extraInfo);
            JsonRequest request = JsonRequest.createBuilder(AppSdk.getApplication())
                    .withUrl(extraInfo)
                    .withCallback(response -> {
                        reportLoadSuccess(response);
                    })
                    .withHandler(error -> {
                        reportLoadError(error);
                    }).buildRequest();
            // Success and failure are only logged by reportLoadSuccess and reportLoadError.
            request.send();
        }
    }

    public void handleExtras(Map<String, Object> map) {
        if (map != null) {
            // Only a String value is stored; a missing key or a value of any other type is
            // ignored, as is a null map.
            Object version = map.get(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            if (version instanceof String) {
                DeliveredAdDetails.setFirstValue((String) version);
            }
        }
    }

    /** The SDK's raw ad data (read by reflection in a subclass), for the event report; null when unknown. */
    public Object getExtraData() throws Throwable {
        return null;
    }
}
