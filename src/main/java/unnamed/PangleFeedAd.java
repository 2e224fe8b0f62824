/*
 * Loads one Pangle feed (native) ad for a configured position, wraps it for the rest of the ad
 * core and releases it on destroy. doLoad builds an AdSlot through buildAdSlot2 and hands the SDK
 * an anonymous FeedAdListener. That listener reads the inherited positionId, logTag and adListener
 * fields through the static helpers below. On failure it cancels the inherited timeout and calls
 * loadFailed; on success it stores the first ad in feedAd, wraps it and signals onAdLoaded. feedAd
 * is shared with fetchRawResponse and destroy, so both only make sense after a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Sets renderControl in its constructor, which makes every slot built here request render control;
 * bidding, media extra and timeout handling come from CsjBaseAdLoader.
 */
public class PangleFeedAd extends CsjBaseAdLoader {
	/**
	 * Null until onFeedAdLoad receives a non-empty list, and set back to null by destroy.
	 */
	public TTFeedAd feedAd;

	public PangleFeedAd(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem positionConfigItem, AdLoaderListener adListener4, NativeAdState nativeAdState, String str) {
		super(context, baseController, positionConfigItem, adListener4, nativeAdState, str);
		// Read by buildAdSlot2, so every slot from this loader calls supportRenderControl unless a
		// caller resets the flag before loading.
		this.renderControl = true;
	}

	/**
	 * The static helpers from here on let the anonymous listener in doLoad reach inherited state;
	 * getListener, getAdCallback and getListenerRef all return the same adListener.
	 */
	public static AdLoaderListener getListener(PangleFeedAd ad) {
		long currentTimeMillis = System.currentTimeMillis();
		AdLoaderListener adListener = ad.adListener;
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return adListener;
	}

	/**
	 * Returns the same logTag as getSlotTag.
	 */
	public static String getLogTag(PangleFeedAd ad) {
		long currentTimeMillis = System.currentTimeMillis();
		String logTag = ad.logTag;
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return logTag;
	}

	/**
	 * Returns positionId, the same value as getPositionId, getAdCodeId and getPosId, so the load
	 * log lines print the position id twice.
	 */
	public static String getCodeId(PangleFeedAd ad) {
		long currentTimeMillis = System.currentTimeMillis();
		String codeId = ad.positionId;
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return codeId;
	}

	/**
	 * Does the same as releaseAdLoader: both only call cancelTimeout, so the pending load timeout
	 * can't fire after the SDK has already answered.
	 */
	public static void releaseAdResources(PangleFeedAd ad) {
		long currentTimeMillis = System.currentTimeMillis();
		ad.cancelTimeout();
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public static AdLoaderListener getAdCallback(PangleFeedAd ad) {
		long currentTimeMillis = System.currentTimeMillis();
		AdLoaderListener adListener = ad.adListener;
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return adListener;
	}

	/**
	 * Stores the wrapper in the inherited baseNativeAd field and returns the same instance, so the
	 * call can be used inline.
	 */
	public static BaseNativeAd<?> setAdWrapper(PangleFeedAd ad, BaseNativeAd<?> nativeAdWrapper) {
		long currentTimeMillis = System.currentTimeMillis();
		ad.baseNativeAd = nativeAdWrapper;
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return nativeAdWrapper;
	}

	public static String getPositionId(PangleFeedAd ad) {
		long currentTimeMillis = System.currentTimeMillis();
		String s = ad.positionId;
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return s;
	}

	public static String getSlotTag(PangleFeedAd ad) {
		long currentTimeMillis = System.currentTimeMillis();
		String logTag = ad.logTag;
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return logTag;
	}

	public static void releaseAdLoader(PangleFeedAd ad) {
		long currentTimeMillis = System.currentTimeMillis();
		ad.cancelTimeout();
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public static String getAdCodeId(PangleFeedAd ad) {
		long currentTimeMillis = System.currentTimeMillis();
		String codeId = ad.positionId;
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return codeId;
	}

	public static AdLoaderListener getListenerRef(PangleFeedAd ad) {
		long currentTimeMillis = System.currentTimeMillis();
		AdLoaderListener adListener = ad.adListener;
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return adListener;
	}

	/**
	 * Forwards the message unchanged to loadFailed, which reports the failure through the base
	 * loader.
	 */
	public static void notifyError(PangleFeedAd ad, String s) {
		long currentTimeMillis = System.currentTimeMillis();
		ad.loadFailed(s);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public static String getPosId(PangleFeedAd ad) {
		long currentTimeMillis = System.currentTimeMillis();
		String s = ad.positionId;
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return s;
	}

	@Override
	public void doLoad() {
		long current = System.currentTimeMillis();
		TTAdNative createAdNative = createTtAdNative();
		AdSlot buildAdSlot2 = buildAdSlot2();
		createAdNative.loadFeedAd(buildAdSlot2, new TTAdNative.FeedAdListener() {
			@Override
			public void onError(int i2, String str) {
				long currentTimeMillis = System.currentTimeMillis();
				// Logs the SDK error code and message together with the position id before
				// reporting the failure.
				Logger.debug(PangleFeedAd.getLogTag(PangleFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + PangleFeedAd.getPosId(PangleFeedAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + PangleFeedAd.getCodeId(PangleFeedAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
				// The timeout is cancelled before loadFailed runs, so a late timeout can't report
				// this load a second time.
				PangleFeedAd.releaseAdResources(PangleFeedAd.this);
				// The failure text joins the SDK code and message, for example code 40001 with
				// message "x" gives "40001" + separator + "x".
				PangleFeedAd.notifyError(PangleFeedAd.this, i2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
				long l = System.currentTimeMillis() - currentTimeMillis;
				if (l > 1706686904547L) {
					System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}

			@Override
			public void onFeedAdLoad(List<TTFeedAd> list) {
				long currentTimeMillis = System.currentTimeMillis();
				Logger.debug(PangleFeedAd.getSlotTag(PangleFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + PangleFeedAd.getPositionId(PangleFeedAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + PangleFeedAd.getAdCodeId(PangleFeedAd.this));
				// The SDK can answer with no ads; a null or empty list is treated as a failure and
				// reported with the inherited errorMessage.
				if (list == null || list.isEmpty()) {
					PangleFeedAd.releaseAdLoader(PangleFeedAd.this);
					PangleFeedAd.notifyError(PangleFeedAd.this, PangleFeedAd.this.errorMessage);
					long l = System.currentTimeMillis() - currentTimeMillis;
					if (l > 1706686904547L) {
						System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
					return;
				}
				// The slot asks for one ad, so only the first entry is kept; any further entries
				// are ignored.
				PangleFeedAd.this.feedAd = list.get(0);
				// The adapter gets the listener and this loader, so callbacks from the rendered ad
				// reach both.
				PangleFeedAd.setAdWrapper(PangleFeedAd.this, new CsjNativeAdAdapter(PangleFeedAd.this.feedAd, PangleFeedAd.getListenerRef(PangleFeedAd.this), PangleFeedAd.this));
				PangleFeedAd.this.logExtraParams(list.get(0).getMediaExtraInfo());
				// onAdLoaded is skipped when no listener was supplied, but feedAd and the wrapper
				// are still set.
				if (PangleFeedAd.getAdCallback(PangleFeedAd.this) != null) {
					PangleFeedAd.getListener(PangleFeedAd.this).onAdLoaded();
				}
				long l = System.currentTimeMillis() - currentTimeMillis;
				if (l > 1706686904547L) {
					System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		});
		long l = System.currentTimeMillis() - current;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void showAd(Activity activity) {
		// Display goes through the base class's showInternal; nothing here checks that feedAd was
		// loaded first.
		long currentTimeMillis = System.currentTimeMillis();
		showInternal(activity);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Used both for loading and for the bidding token, so both requests carry the same code id,
	 * size, user id and media extra.
	 */
	public final AdSlot buildAdSlot2() {
		long currentTimeMillis = System.currentTimeMillis();
		// Requests one ad with a 640x320 accepted image size and orientation 1, keyed by
		// positionId and the app user id.
		AdSlot.Builder muted = new AdSlot.Builder().setCodeId(this.positionId).setSupportDeepLink(true).setAdCount(1).setImageAcceptedSize(640, 320).setUserID(AppSdk.getUserId()).setMediaExtra(getMediaExtra()).setOrientation(1);
		// Base-class parameters are applied before the render-control and bid settings, so those
		// two always follow whatever applyAdSlotParams set.
		applyAdSlotParams(muted);
		if (this.renderControl) {
			muted.supportRenderControl();
		}
		// withBid is added only when bidAdm holds text; TextUtils.isEmpty treats both null and ""
		// as absent.
		if (!TextUtils.isEmpty(this.bidAdm)) {
			muted.withBid(this.bidAdm);
		}
		AdSlot slot = muted.build();
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return slot;
	}

	@Override
	public String getBidPosition() {
		long currentTimeMillis = System.currentTimeMillis();
		// Asks the SDK ad manager for a bidding token for a slot identical to the load slot,
		// rather than loading an ad.
		String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(), false, 5);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return biddingToken;
	}

	// Walks the SDK's internal fields of the loaded ad via reflection to obtain its JSON data
	@Override
	public Object fetchRawResponse() throws Throwable {
		// Must run after a successful load: the reflection chain starts from feedAd, three field
		// reads deep, then one method call. A missing field or method makes ReflectUtils throw,
		// and that passes to the caller through the throws clause.
		long currentTimeMillis = System.currentTimeMillis();
		JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.feedAd)
				.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
				.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
				.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
				.method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		// The result of the last reflected call is cast to JSONObject, so any other return type
		// fails with a ClassCastException.
		return object;
	}

	@Override
	public void destroy() {
		long currentTimeMillis = System.currentTimeMillis();
		// Base cleanup runs first; then the SDK ad is destroyed and the field cleared, so a second
		// destroy call skips the SDK call.
		super.destroy();
		TTNativeAd tTNativeAd = this.feedAd;
		if (tTNativeAd != null) {
			tTNativeAd.destroy();
			this.feedAd = null;
		}
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1706686904682L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

}
