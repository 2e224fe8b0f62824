/*
 * Adapts an SDK splash ad to the RatedAdLoader contract so a mediation layer can load, rate, show
 * and release it. doLoad builds request parameters sized to the screen, creates the SplashAd with
 * an anonymous interaction listener, sets the app sid and starts the load. SDK callbacks come back
 * through the static accessors below, which read the shared adListener, logTag, positionId and
 * splashAd fields, and turn into loaded, shown, clicked, closed or failed events on the listener.
 * doLoad must run before showAd or loadSource, because both use splashAd without a null check,
 * while onBidLoss and destroy skip the SDK calls when it is still null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Fits the splash format into the rated loader: it supplies doLoad, showAd, onBidLoss, destroy,
 * loadSource and getAdSourceType, and takes context, positionId, logTag and adListener from the
 * superclass.
 */
public class SplashAdAdapter extends RatedAdLoader {
   /**
    * Null until doLoad assigns it; the callbacks, showAd, onBidLoss, loadSource and destroy all
    * read this one instance.
    */
   private SplashAd splashAd;

   /**
    * All six arguments go unchanged to the superclass, and the only state this class adds is
    * splashAd.
    */
   public SplashAdAdapter(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem positionConfigItem, AdLoaderListener adListener, NativeAdState nativeAdState, String string) {
      super(context, baseController, positionConfigItem, adListener, nativeAdState, string);
   }

   /**
    * Each adListener accessor in this class returns the same inherited adListener field, so when a
    * callback null-checks through one accessor and then calls through another, both refer to the
    * same listener object.
    */
   public static AdLoaderListener getAdListener(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      AdLoaderListener value = instance.adListener;
      AdLoaderListener ret = value;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   /**
    * Each logTag accessor in this class returns the same inherited logTag, so all callback log
    * lines share one tag.
    */
   public static String getCacheLogTag(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      String value = instance.logTag;
      String ret = value;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904973L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   /**
    * Used by onAdPresent for the debug line that records unit id, placement id and ECPM level.
    */
   public static String getPresentLogTag(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      String value = instance.logTag;
      String ret = value;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   /**
    * Used by onAdPresent for its info log at the start of the callback.
    */
   public static String getPresentTag(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      String value = instance.logTag;
      String ret = value;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   public static AdLoaderListener getAdListenerForCache(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      AdLoaderListener value = instance.adListener;
      AdLoaderListener ret = value;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   /**
    * Used by onAdFailed, whose error log appends the SDK's failure message to the text.
    */
   public static String getFailLogTag(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      String value = instance.logTag;
      String ret = value;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904973L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   public static AdLoaderListener getAdListenerForPresent(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      AdLoaderListener value = instance.adListener;
      AdLoaderListener ret = value;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   public static String getClickLogTag(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      String value = instance.logTag;
      String ret = value;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   public static AdLoaderListener getCloseListener(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      AdLoaderListener value = instance.adListener;
      AdLoaderListener ret = value;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   public static AdLoaderListener getClickListener(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      AdLoaderListener value = instance.adListener;
      AdLoaderListener ret = value;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   /** The ad could not be shown: the reason is kept and the show failure goes to the listener. */
   private void reportShowFailure(String message) {
      // The reason is stored before the listener is notified, so it is already set when
      // onAdShowFailed runs.
      setFailReason(message);
      adListener.onAdShowFailed();
   }

   /**
    * Hands the SDK's failure message to the inherited loadFailed; onAdFailed calls this before
    * dismissOnFailure.
    */
   public static void reportFailure(SplashAdAdapter instance, String message) {
      long timestamp = System.currentTimeMillis();
      instance.loadFailed(message);
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904973L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public static String getLpClosedLogTag(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      String value = instance.logTag;
      String ret = value;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   /**
    * Returns positionId, the same id passed to the SplashAd constructor in doLoad.
    */
   public static String getAdPlacementId(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      String value = instance.positionId;
      String ret = value;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   public static AdLoaderListener getShowListener(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      AdLoaderListener value = instance.adListener;
      AdLoaderListener ret = value;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   /**
    * Only calls the inherited cancelTimeout; onAdFailed calls it after the failure has been
    * recorded.
    */
   public static void dismissOnFailure(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      instance.cancelTimeout();
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904973L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * May return null before doLoad, which is why onAdPresent checks it before using the ad.
    */
   public static SplashAd getSplashAd(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      SplashAd localSplashAd = instance.splashAd;
      SplashAd ret = localSplashAd;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904973L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   public static AdLoaderListener getAdListenerForClick(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      AdLoaderListener value = instance.adListener;
      AdLoaderListener ret = value;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   public static AdLoaderListener getAdLoadedListener(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      AdLoaderListener value = instance.adListener;
      AdLoaderListener ret = value;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   public static String getDismissLogTag(SplashAdAdapter instance) {
      long timestamp = System.currentTimeMillis();
      String value = instance.logTag;
      String ret = value;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   /**
    * Stores the parsed ECPM through setEcpm; onAdCacheSuccess calls it only in state five.
    */
   public static void reportEcpm(SplashAdAdapter instance, Double ecpm) {
      long timestamp = System.currentTimeMillis();
      instance.setEcpm(ecpm);
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void doLoad() {
      long timestamp = System.currentTimeMillis();
      // Height and width come from screenHeightDp and screenWidthDp, so the request is in dp, not
      // pixels; a 1080×2400 px screen at density 2.625 gives about 411 wide and 914 high. Three
      // extras are added before build.
      RequestParameters parameters = this.buildRequestParameters().setHeight(this.context.getResources().getConfiguration().screenHeightDp).setWidth(this.context.getResources().getConfiguration().screenWidthDp).addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).build();
      // The application context is passed instead of the loader's context, while the anonymous
      // listener keeps a reference to this adapter for all callbacks.
      this.splashAd = new SplashAd(this.context.getApplicationContext(), this.positionId, parameters, new SplashInteractionListener() {
         @Override
         public void onAdCacheSuccess() {
            // This callback, not onADLoaded, reports load completion, so onAdLoaded reaches the
            // listener only once the creative is cached.
            SplashAdAdapter adapter = SplashAdAdapter.this;
            long start = System.currentTimeMillis();
            Logger.info(SplashAdAdapter.getCacheLogTag(adapter), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The ECPM level is parsed through parseRate and stored only in state five; in any
            // other state the stored ECPM is left unchanged.
            if (SplashAdAdapter.this.isStateFive()) {
               double ecpm = SplashAdAdapter.this.parseRate(SplashAdAdapter.getSplashAd(SplashAdAdapter.this).getECPMLevel());
               SplashAdAdapter.reportEcpm(SplashAdAdapter.this, ecpm);
            }

            // The null check lets the adapter run with no listener attached; the load then
            // completes silently.
            if (SplashAdAdapter.getAdListenerForCache(SplashAdAdapter.this) != null) {
               SplashAdAdapter.getAdLoadedListener(SplashAdAdapter.this).onAdLoaded();
            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686904992L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

         }

         @Override
         public void onAdClick() {
            // Forwards an SDK click as onAdClicked on the listener, after logging it.
            SplashAdAdapter adapter = SplashAdAdapter.this;
            long start = System.currentTimeMillis();
            Logger.info(SplashAdAdapter.getClickLogTag(adapter), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (SplashAdAdapter.getAdListenerForClick(SplashAdAdapter.this) != null) {
               SplashAdAdapter.getClickListener(SplashAdAdapter.this).onAdClicked();
            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686904992L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

         }

         @Override
         public void onAdDismissed() {
            // The SDK's dismiss is reported to the listener as onAdClosed.
            SplashAdAdapter adapter = SplashAdAdapter.this;
            long start = System.currentTimeMillis();
            Logger.info(SplashAdAdapter.getDismissLogTag(adapter), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (SplashAdAdapter.getAdListener(SplashAdAdapter.this) != null) {
               SplashAdAdapter.getCloseListener(SplashAdAdapter.this).onAdClosed();
            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686904992L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

         }

         @Override
         public void onAdFailed(String message) {
            // Logs the SDK message, records it as a load failure through loadFailed, and then
            // cancels the inherited timeout, in that order.
            SplashAdAdapter adapter = SplashAdAdapter.this;
            long start = System.currentTimeMillis();
            Logger.error(SplashAdAdapter.getFailLogTag(adapter), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            SplashAdAdapter.reportFailure(SplashAdAdapter.this, message);
            SplashAdAdapter.dismissOnFailure(SplashAdAdapter.this);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686904992L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

         }

         @Override
         public void onAdPresent() {
            // Reports the show to the listener first, then settles the bid with the SDK.
            SplashAdAdapter adapter = SplashAdAdapter.this;
            long start = System.currentTimeMillis();
            Logger.info(SplashAdAdapter.getPresentTag(adapter), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (SplashAdAdapter.getAdListenerForPresent(SplashAdAdapter.this) != null) {
               SplashAdAdapter.getShowListener(SplashAdAdapter.this).onAdShow();
            }

            // When the ad exists, its own ECPM level is logged with unit and placement ids and
            // passed straight back to biddingSuccess, so the win is reported at the price the SDK
            // gave; onBidLoss is the losing counterpart.
            if (SplashAdAdapter.getSplashAd(SplashAdAdapter.this) != null) {
               Logger.debug(SplashAdAdapter.getPresentLogTag(SplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAdAdapter.this.getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAdAdapter.getAdPlacementId(SplashAdAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAdAdapter.getSplashAd(SplashAdAdapter.this).getECPMLevel());
               SplashAdAdapter.getSplashAd(SplashAdAdapter.this).biddingSuccess(SplashAdAdapter.getSplashAd(SplashAdAdapter.this).getECPMLevel());
            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686904992L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

         }

         @Override
         public void onLpClosed() {
            // Closing the landing page is only logged; the listener is not told.
            SplashAdAdapter adapter = SplashAdAdapter.this;
            long start = System.currentTimeMillis();
            Logger.info(SplashAdAdapter.getLpClosedLogTag(adapter), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686904992L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

         }

         @Override
         public void onADLoaded() {
            // Deliberately empty: load completion is signalled from onAdCacheSuccess instead.
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686904992L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override
         public void onAdCacheFailed() {
            // Empty, so a cache failure produces no listener event here; failures reach the
            // listener only through onAdFailed.
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686904992L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }
      });
      // The sid from the AppSdk manager is set before load so that the request carries it.
      this.splashAd.setAppSid(AppSdk.getManager().getSdkAppSid());
      this.splashAd.load();
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void destroy() {
      // The superclass is torn down first, then the SDK ad; the null check covers destroy being
      // called before doLoad.
      long timestamp = System.currentTimeMillis();
      super.destroy();
      if (this.splashAd != null) {
         this.splashAd.destroy();
      }

      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void showAd(Activity activity) {
      long timestamp = System.currentTimeMillis();
      // With no Activity nothing is shown; the error is logged and the show failure goes through
      // reportShowFailure instead.
      if (activity == null) {
         Logger.error(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.reportShowFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
         long elapsed = System.currentTimeMillis() - timestamp;
         if (elapsed > 1706686904974L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      } else {
         // Needs a prior doLoad, because splashAd is used here without a null check.
         this.splashAd.show(activity);
         long elapsed = System.currentTimeMillis() - timestamp;
         if (elapsed > 1706686904974L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }
   }

   @Override
   public void onBidLoss(AdLoader loader) {
      long timestamp = System.currentTimeMillis();
      // Superclass handling runs first; the SDK is told about the loss only when an ad was
      // created.
      super.onBidLoss(loader);
      if (this.splashAd != null) {
         // The rate label and the stats map built from the given loader are both logged and passed
         // to biddingFail, so the log line matches what the SDK receives.
         String rateLabel = this.getRateLabel();
         HashMap statsMap = this.buildStatsMap(loader);
         Logger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + rateLabel + StringDecoder.decode(new byte[]{}, new byte[]{}) + statsMap.toString());
         this.splashAd.biddingFail(rateLabel, statsMap);
      }

      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public boolean isEnabled() {
      long timestamp = System.currentTimeMillis();
      // Adds nothing of its own: enablement is decided entirely by the superclass.
      boolean enabled = super.isEnabled();
      boolean ret = enabled;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   /**
    * Returns the object found by two chained reflective field reads starting at splashAd, with no
    * type check on the result; any exception from the lookups, including the case where doLoad has
    * not run, reaches the caller through the declared Throwable.
    */
   @Override
   public Object loadSource() throws Throwable {
      long timestamp = System.currentTimeMillis();
      // Reads a nested private field of the SDK's splash ad object via reflection
      Object source = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.splashAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
      Object ret = source;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }

   /**
    * Always reports SPLASH, whatever the configuration, so callers treat this loader as the splash
    * source type.
    */
   @Override
   public AdSourceType getAdSourceType() {
      long timestamp = System.currentTimeMillis();
      AdSourceType type = AdSourceType.SPLASH;
      AdSourceType ret = type;
      long elapsed = System.currentTimeMillis() - timestamp;
      if (elapsed > 1706686904974L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return ret;
   }
}
