/*
 * Loads and shows one full-screen video ad through the ad SDK for a configured position,
 * forwarding SDK events to the shared loader listener. doLoad builds an AdSlot, asks the base
 * class for a TTAdNative and starts an asynchronous load. On success the callback stores the ad
 * and builds an interaction listener, and only then reports onAdLoaded. On error it cancels the
 * timeout and reports failure. showAd and fetchRawResponse work only on an ad kept by a successful
 * load, so a load must finish first. getBidPosition builds the same slot to request a bidding
 * token, and the static accessors let the anonymous listeners read base-class state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class TTFullScreenAdapter extends CsjBaseAdLoader {
   /**
    * The loaded ad, set only in onFullScreenVideoAdLoad and null until a load succeeds; showAd
    * skips showing while it is null.
    */
   public TTFullScreenVideoAd fullScreenAd;
   /**
    * Built in the same load callback as fullScreenAd, so both are set together, and reattached in
    * showAd before each show.
    */
   public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

   /**
    * Everything goes to CsjBaseAdLoader; nothing is requested from the SDK until doLoad runs.
    */
   public TTFullScreenAdapter(Context context, BaseController controller, PositionConfigBean.PositionConfigItem config, AdLoaderListener listener, NativeAdState adState, String codeId) {
      super(context, controller, config, listener, adState, codeId);
   }

   // Static accessors used by the anonymous SDK listeners below.
   public static String getTag(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      String tag = adapter.logTag;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return tag;
   }

   public static String getSlotTag(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      String tag = adapter.logTag;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return tag;
   }

   /**
    * Like every listener accessor here, this returns the one adListener field, so a null check
    * through one accessor covers a call made through another.
    */
   public static AdLoaderListener getCloseListener(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      AdLoaderListener listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static AdLoaderListener getClickListener(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      AdLoaderListener listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static AdLoaderListener getClickCallback(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      AdLoaderListener listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static String getPlacementTag(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      String tag = adapter.logTag;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return tag;
   }

   public static AdLoaderListener getLoadedListener(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      AdLoaderListener listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   /**
    * Turns a load error into loadFailed on the adapter; onError passes the SDK code and message
    * joined into one string.
    */
   public static void reportError(TTFullScreenAdapter adapter, String message) {
      long start = System.currentTimeMillis();
      adapter.loadFailed(message);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Delegates to the instance getSourceName(), giving the anonymous listeners a static way to
    * reach it.
    */
   public static String getSourceName(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      String source = adapter.getSourceName();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return source;
   }

   /**
    * Returns positionId, the same value buildAdSlot8 uses as the slot's code id.
    */
   public static String getCodeId(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      String id = adapter.positionId;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return id;
   }

   /**
    * Ignores the adapter argument and returns AppSdk.getApplication(); getAppContext does the
    * same.
    */
   public static Application getApplication(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      Application app = AppSdk.getApplication();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return app;
   }

   public static AdLoaderListener getShowListener(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      AdLoaderListener listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static AdLoaderListener getSkipListener(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      AdLoaderListener listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static String getSourceLabel(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      String source = adapter.getSourceName();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return source;
   }

   public static AdLoaderListener getSkipCallback(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      AdLoaderListener listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static String getEventTag(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      String tag = adapter.logTag;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return tag;
   }

   public static String getLoadTag(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      String tag = adapter.logTag;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return tag;
   }

   public static AdLoaderListener getCompleteListener(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      AdLoaderListener listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   /**
    * Returns nativeAdState, which may be null; onAdShow checks it through getBidBean before
    * reading its key.
    */
   public static NativeAdState getBidInfo(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      NativeAdState state = adapter.nativeAdState;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return state;
   }

   public static AdLoaderListener getShowCallback(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      AdLoaderListener listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static String getCodeLabel(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      String id = adapter.positionId;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return id;
   }

   public static AdLoaderListener getBaseListener(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      AdLoaderListener listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static AdLoaderListener getLoadCallback(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      AdLoaderListener listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static NativeAdState getBidBean(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      NativeAdState state = adapter.nativeAdState;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return state;
   }

   public static String getCodeKey(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      String id = adapter.positionId;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return id;
   }

   public static String getSourceKey(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      String source = adapter.getSourceName();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return source;
   }

   public static AdLoaderListener getDisplayListener(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      AdLoaderListener listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static String getShowTag(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      String tag = adapter.logTag;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return tag;
   }

   public static String getCloseTag(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      String tag = adapter.logTag;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return tag;
   }

   /**
    * Cancels the adapter's pending timeout; onError calls this before reporting the failure.
    */
   public static void resetState(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      adapter.cancelTimeout();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public static String getErrorTag(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      String tag = adapter.logTag;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return tag;
   }

   public static AdLoaderListener getDisplayCallback(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      AdLoaderListener listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static Application getAppContext(TTFullScreenAdapter adapter) {
      long start = System.currentTimeMillis();
      Application app = AppSdk.getApplication();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return app;
   }

   /**
    * Builds the request slot used by both doLoad and getBidPosition, so a setting changed here
    * applies to the load and the bid token alike.
    */
   public final AdSlot buildAdSlot8() {
      long start = System.currentTimeMillis();

      // Fixed request settings: code id from positionId, an accepted express view size of 500 by
      // 500, deep links allowed, and orientation value 1.
      AdSlot.Builder builder = new AdSlot.Builder()
              .setCodeId(this.positionId)
              .setExpressViewAcceptedSize(500.0F, 500.0F)
              .setSupportDeepLink(true)
              .setOrientation(1);
      // TextUtils.isEmpty is true for both null and empty strings, so withBid runs only when
      // bidAdm holds some text; otherwise the slot carries no bid payload.
      if (!TextUtils.isEmpty(this.bidAdm)) {
         builder.withBid(this.bidAdm);
      }

      // Runs after the fixed settings and before build, so anything applyAdSlotParams sets on the
      // builder ends up in the slot and can override the values above.
      applyAdSlotParams(builder);

      AdSlot slot = builder.build();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return slot;
   }

   /**
    * Starts an asynchronous load and returns at once; the outcome arrives later through the
    * listener's onError or onFullScreenVideoAdLoad.
    */
   @Override
   public void doLoad() {
      long start = System.currentTimeMillis();
      // The slot is built fresh on each call, so it reflects positionId and bidAdm as they are
      // when the load starts.
      AdSlot adSlot = buildAdSlot8();
      TTAdNative ttAdNative8 = createTtAdNative();
      ttAdNative8.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
         @Override
         public void onError(int code, String message) {
            long start = System.currentTimeMillis();
            Logger.error(getTag(TTFullScreenAdapter.this), this + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName(TTFullScreenAdapter.this)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeLabel(TTFullScreenAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            resetState(TTFullScreenAdapter.this);
            reportError(TTFullScreenAdapter.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686904000L + 678) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override
         public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            long loadStart = System.currentTimeMillis();
            Logger.info(getCloseTag(TTFullScreenAdapter.this), this + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceKey(TTFullScreenAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeId(TTFullScreenAdapter.this));
            // Stored before any listener is called, so code reacting to onAdLoaded can call showAd
            // and find the ad in place.
            fullScreenAd = ad;
            // Passes the ad's media extra info to the base class's logExtraParams.
            logExtraParams(fullScreenAd.getMediaExtraInfo());
            fullScreenAd.setDownloadListener(new TimedDownloadListener());
            // Each callback checks adListener once and then calls it through a second accessor;
            // both return the same field, so the check guards the call.
            interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
               @Override
               public void onAdShow() {
                  long start = System.currentTimeMillis();
                  Logger.info(getLoadTag(TTFullScreenAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceLabel(TTFullScreenAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeKey(TTFullScreenAdapter.this));
                  if (getShowCallback(TTFullScreenAdapter.this) != null) {
                     getDisplayCallback(TTFullScreenAdapter.this).onAdShow();
                  }
                  VideoAdPlayTracker.getInstance(getAppContext(TTFullScreenAdapter.this)).logEvent(getBidBean(TTFullScreenAdapter.this) != null ? getBidInfo(TTFullScreenAdapter.this).getKey() : "");
                  long elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1706686904000L + 525) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
               }

               @Override
               public void onAdVideoBarClick() {
                  long start = System.currentTimeMillis();
                  Logger.info(getErrorTag(TTFullScreenAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  if (getClickListener(TTFullScreenAdapter.this) != null) {
                     getClickCallback(TTFullScreenAdapter.this).onAdClicked();
                  }
                  long elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1706686904000L + 525) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
               }

               @Override
               public void onAdClose() {
                  long start = System.currentTimeMillis();
                  Logger.info(getEventTag(TTFullScreenAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  if (getBaseListener(TTFullScreenAdapter.this) != null) {
                     getDisplayListener(TTFullScreenAdapter.this).onAdDismissed();
                     getCloseListener(TTFullScreenAdapter.this).onAdClosed();
                  }
                  long elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1706686904000L + 525) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
               }

               @Override
               public void onVideoComplete() {
                  long start = System.currentTimeMillis();
                  Logger.info(getPlacementTag(TTFullScreenAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  if (getShowListener(TTFullScreenAdapter.this) != null) {
                     getCompleteListener(TTFullScreenAdapter.this).onVideoComplete();
                  }
                  VideoAdPlayTracker.getInstance(getApplication(TTFullScreenAdapter.this)).refresh();
                  long elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1706686904000L + 525) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
               }

               @Override
               public void onSkippedVideo() {
                  long start = System.currentTimeMillis();
                  Logger.info(getSlotTag(TTFullScreenAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  if (getSkipListener(TTFullScreenAdapter.this) != null) {
                     getSkipCallback(TTFullScreenAdapter.this).onSkippedVideo();
                  }
                  long elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1706686904000L + 525) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
               }
            };
            // The listener is attached here and again in showAd, so the same instance is in place
            // whichever path shows the ad.
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Runs last in the load callback, after fullScreenAd and interactionListener are both
            // assigned.
            if (getLoadCallback(TTFullScreenAdapter.this) != null) {
               getLoadedListener(TTFullScreenAdapter.this).onAdLoaded();
            }
            long loadElapsed = System.currentTimeMillis() - loadStart;
            if (loadElapsed > 1706686904000L + 678) {
               System.out.println(loadElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override
         public void onFullScreenVideoCached() {
            long start = System.currentTimeMillis();
            Logger.info(getShowTag(TTFullScreenAdapter.this), this + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686904000L + 678) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override
         public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            long start = System.currentTimeMillis();

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686904000L + 678) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }
      });
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Goes through SDK internals by reflection: it reads a field of fullScreenAd, reads a field of
    * that object, calls a method on the result and casts what comes back to JSONObject. It needs
    * fullScreenAd from a successful load. Reflection failures, and a ClassCastException if the
    * result is not a JSONObject, go to the caller through the declared Throwable.
    */
   @Override
   public Object fetchRawResponse() throws Throwable {
      long start = System.currentTimeMillis();

      // Walks the SDK's internal objects reflectively to reach the extra JSON data.
      JSONObject extra = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return extra;
   }

   /**
    * Shows the ad only when both the ad and the activity are non-null; otherwise it returns
    * quietly with no callback to the listener.
    */
   @Override
   public void showAd(Activity activity) {
      long start = System.currentTimeMillis();
      if (fullScreenAd != null && activity != null) {
         // A new TimedDownloadListener and the stored interaction listener are set again right
         // before showing, replacing whatever the load callback attached.
         fullScreenAd.setDownloadListener(new TimedDownloadListener());
         fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
         // Shows with the GAME_GIFT_BONUS scene constant and a null third argument.
         fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Asks the SDK's ad manager for a bidding token, passing a freshly built slot, true and 8, and
    * returns the token unchanged.
    */
   @Override
   public String getBidPosition() {
      long start = System.currentTimeMillis();

      String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot8(), true, 8);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return token;
   }

   /**
    * Always reports this adapter as the FULL_VIDEO source type.
    */
   @Override
   public AdSourceType getAdSourceType() {
      long start = System.currentTimeMillis();

      AdSourceType type = AdSourceType.FULL_VIDEO;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return type;
   }

   /**
    * Returns true in every case, without checking fullScreenAd or any load result.
    */
   @Override
   public boolean isValid() {
      long start = System.currentTimeMillis();

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686904000L + 619) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return true;
   }
}
