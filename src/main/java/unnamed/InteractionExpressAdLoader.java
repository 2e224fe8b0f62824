/*
 * Loads one interaction express ad through the ByteDance open ad SDK and shows it on request.
 * doLoad builds a slot with buildAdSlot6, keeps the first returned ad in expressAd, attaches
 * download and interaction listeners, and renders it. Only a successful render reports onAdLoaded
 * to adListener; an SDK error, an empty list or a failed render all go to loadFailed. showAd does
 * nothing until a load has stored an ad, and destroy releases the SDK ad and clears the field.
 * getBidPosition reuses the same slot settings to ask the SDK for a bidding token.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * positionId, bidAdm, logTag, adListener and errorMessage are not declared in this file, so they
 * are inherited from CsjBaseAdLoader along with the load helpers used here.
 */
@Deprecated
public class InteractionExpressAdLoader extends CsjBaseAdLoader {

    /**
     * Null until a load returns at least one ad, and set back to null by destroy.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Read once from the position config; buildAdSlot6 maps it to the express view height.
     */
    public int adStyle;
    /**
     * Created in the load callback and kept so that showAd can reattach the same callbacks before
     * showing; it stays null until an ad list arrives.
     */
    public TTNativeExpressAd.AdInteractionListener interactionListener;

    public InteractionExpressAdLoader(Context context, BaseController controller, PositionConfigBean.PositionConfigItem positionConfig,
                                      AdLoaderListener listener, NativeAdState adState, String errorInfo) {
        super(context, controller, positionConfig, listener, adState, errorInfo);
        adStyle = positionConfig.getAdStyle();
    }

    @Override
    public void doLoad() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot6();
        // Results arrive through this listener rather than as a return value.
        createTtAdNative().loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                long startTime = System.currentTimeMillis();
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // The code and message are recorded through setFailReason before loadFailed is
                // called.
                setFailReason(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                loadFailed(errorMessage);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904631L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long startTime = System.currentTimeMillis();
                // A null or empty list counts as a failure with no SDK code, and setFailReason is
                // not called on this path.
                if (ads == null || ads.size() == 0) {
                    loadFailed(errorMessage);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686904631L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is used, which matches setAdCount(1) in buildAdSlot6.
                expressAd = ads.get(0);

                logExtraParams(expressAd.getMediaExtraInfo());

                expressAd.setDownloadListener(new TimedDownloadListener());
                // Every callback forwards its event to adListener only when adListener is not
                // null.
                interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        long startTime = System.currentTimeMillis();
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904643L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904643L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904643L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        long startTime = System.currentTimeMillis();
                        Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        // A failed render counts as a failed load even though the SDK returned an
                        // ad, and expressAd stays set.
                        loadFailed(errorMessage);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904643L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long startTime = System.currentTimeMillis();
                        // Success is reported after rendering, not when the list arrives, so
                        // onAdLoaded is only sent for an ad that rendered.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904643L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // Rendering reports back through onRenderSuccess or onRenderFail, so the listener
                // is attached first.
                expressAd.render();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904631L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904686L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Does nothing and reports nothing if no ad has loaded or the activity is null.
        if (expressAd != null && activity != null) {
            // The listeners are attached again before showing, with a new TimedDownloadListener
            // each time.
            expressAd.setDownloadListener(new TimedDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.showInteractionExpressAd(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904686L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot buildAdSlot6() {
        long startTime = System.currentTimeMillis();
        AdSlot.Builder codeId = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1);

        // The width is fixed at 350 and the height depends on adStyle. Style 52 gives 350x350,
        // style 53 gives 350x525, style 54 gives 350x232, and any other style leaves the height at
        // 0.
        int size = 0;
        if (adStyle == 52) {
            size = 350;
        } else if (adStyle == 53) {
            size = 525;
        } else if (adStyle == 54) {
            size = 232;
        }
        codeId.setExpressViewAcceptedSize(350, size);

        AdSlot.Builder builder = codeId
                .setImageAcceptedSize(640, 320);

        // TextUtils.isEmpty treats null and "" alike, so either one builds a slot without bid
        // data.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Runs after all the settings above and just before build.
        applyAdSlotParams(builder);
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904686L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public String getBidPosition() {
        long startTime = System.currentTimeMillis();
        // Each call builds a fresh slot, so the token follows the current adStyle and bidAdm.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot6(), true, 2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904686L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public Object fetchRawResponse() throws Throwable {
        // Dereferences expressAd without a check, so calling this before a load throws. A missing
        // field or method, a null field value or a result that is not a JSONObject also throws and
        // reaches the caller.
        long startTime = System.currentTimeMillis();
        // Reads an internal object of the SDK ad by reflection and asks it for its JSON data
        Field field = expressAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Needed because getDeclaredField can return non-public fields, which cannot be read
        // without it.
        field.setAccessible(true);
        Object result = field.get(expressAd);
        Class<?> valueClass = result.getClass();
        // getDeclaredMethod searches only the runtime class of the field value, not its
        // superclasses, for a method with no parameters.
        Method method = valueClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{});
        JSONObject object = (JSONObject) method.invoke(result);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904686L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }


    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The base cleanup runs first; the SDK ad is then destroyed and cleared, so a later showAd
        // or destroy skips it.
        super.destroy();
        if (null != expressAd) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904686L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
