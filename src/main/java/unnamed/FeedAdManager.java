/*
 * Shows feed ads inside one container view, keyed by a unique id read from JSON parameters. loadAd
 * creates or reuses an AdInstance per id, wraps it in a FrameLayout and installs a listener. That
 * listener reports each ad event to the caller as a JSON string and, once the ad loads, adds the
 * frame to the container and reports its measured size. updateAdPosition records per-id visibility
 * in shownMap and moves loaded frames; updateAdVisibility and onAdClosed read that map to show or
 * hide a frame. playAd and pauseAd resume or pause by id. destroy flags the manager and empties
 * both the container and the instance map.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdManager {

    /**
     * Set to null by destroy; onAdLoaded checks for null before adding frames.
     */
    private FeedAdContainerView container;

    /**
     * One AdInstance per unique id. loadAd adds entries and reuses them on later calls; only
     * destroy removes them, by clearing the whole map.
     */
    private HashMap<String, AdInstance> adItems = new HashMap<>();
    /**
     * Reset to false by each loadAd and set to true in onAdLoaded. updateAdPosition moves a frame
     * only while its entry is true.
     */
    private HashMap<String, Boolean> clickedMap = new HashMap<>();
    /**
     * Last visibility received by updateAdPosition for each id; a missing entry is treated as
     * hidden.
     */
    private HashMap<String, Boolean> shownMap = new HashMap<>();
    private static final String keyName = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    private Activity activity;
    /**
     * Window offset of the container, added to every position so converted left/top values are
     * placed relative to the container.
     */
    private final int[] windowLocation;
    private boolean isDestroyed;

    public FeedAdManager(FeedAdContainerView container, Activity activity) {
        this.container = container;
        this.activity = activity;
        windowLocation = new int[]{0, 0};
        // Read only here, so later moves of the container are not reflected in positions.
        container.getLocationInWindow(windowLocation);
    }

    /**
     * 按记录的显示状态刷新广告容器
     */
    public void updateAdVisibility(JSONObject param) {
        // Calls after destroy are ignored.
        if (isDestroyed || adItems == null) {
            return;
        }

        String uniqueId = param.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdInstance adInstance = adItems.get(uniqueId);
        if (adInstance != null) {
            ViewGroup flView = adInstance.getAdRequest().getContainer();
            Boolean isShown = shownMap.get(uniqueId);
            // An id with no recorded visibility stays hidden.
            boolean show = isShown != null ? isShown : false;
            container.setAdViewVisibility(flView, show);
            // The instance is refreshed after its frame's visibility has been applied.
            adInstance.refresh();
        }
    }

    /**
     * 更新广告容器位置
     */
    public void updateAdPosition(JSONObject param) {
        if (param == null) {
            return;
        }
        // left and top arrive in dp and are converted to rounded pixels before the window offset
        // is added.
        int left = DisplayUtils.dpToPxRounded((float) param.optDouble(
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        int top = DisplayUtils.dpToPxRounded((float) param.optDouble(
                StringDecoder.decode(new byte[]{}, new byte[]{})));

        String unique_id = param.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isVisibile = param.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isNeedTransAnim = param.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stored before the instance lookup, so visibility sent for an id that is not loaded yet
        // still applies later in updateAdVisibility and onAdClosed.
        shownMap.put(unique_id, isVisibile);

        AdInstance adInstance = adItems.get(unique_id);
        if (adInstance == null){
            return;
        }
        // Position changes are applied only after onAdLoaded has run for the latest loadAd of this
        // id.
        if (Boolean.TRUE.equals(clickedMap.get(unique_id))) {
            if (isDestroyed) {
                return;
            }
            AdRequest adRequest = adInstance.getAdRequest();
            if (adRequest != null) {
                ViewGroup flView = adRequest.getContainer();
                if (flView != null) {
                    // Example: with windowLocation {0, 200}, a converted left of 30 px and top of
                    // 40 px place the frame at x 30, y 240.
                    container.updateAdViewPosition(flView,left + windowLocation[0], top + windowLocation[1],
                            isVisibile, isNeedTransAnim);
                }
            }
        }
    }

    public boolean playAd(JSONObject param) {
        if (param == null){
            return false;
        }
        String unique_id = param.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty id returns false without a map lookup.
        if (!TextUtils.isEmpty(unique_id)) {
            AdInstance adInstance = adItems.get(unique_id);
            if (adInstance != null) {
                // Returns true only when an instance exists for the id. After destroy clears the
                // map, this returns false until loadAd adds the id again.
                adInstance.resume();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    public boolean pauseAd(JSONObject optJson){
        if (optJson == null){
            return false;
        }
        String unique_id = optJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(unique_id)) {
            AdInstance adInstance = adItems.get(unique_id);
            if (adInstance != null) {
                // Mirrors playAd, but pauses instead of resuming.
                adInstance.pause();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }


    public void destroy(){
        // Set first so that onAdFailed and onAdLoaded callbacks arriving later return early.
        isDestroyed = true;
        if (container != null){
            container.removeAllViews();
        }
        container = null;
        if (adItems != null){
            adItems.clear();
        }
    }


    public AdInstance loadAd(JSONObject param, AdEventCallback adCallback) throws JSONException {
        // Without an activity, no frame or request can be built, so nothing is loaded.
        if (param == null || activity == null) {
            return null;
        }

        final String uniqueId = param.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int width = DisplayUtils.dpToPxRounded((float) param.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Created once per loadAd call and shared by all of that call's callbacks. Values put by
        // one event stay in the object for later events unless they are overwritten.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uniqueId);
        AdInstance adInstance = adItems.get(uniqueId);
        // Resets the loaded flag, so positions sent during a reload are ignored until this load
        // completes.
        clickedMap.put(uniqueId, false);
        // The frame and request are built only the first time an id is loaded; later calls reuse
        // the same instance and frame.
        if (adInstance == null) {
            FrameLayout flView = new FrameLayout(activity);
            // A positive width gives the frame horizontal bounds before it is ever laid out.
            if (width > 0){
                flView.setLeft(0);
                flView.setRight(width);
            }
            AdRequest adRequest = new AdRequest();
            adRequest.setActivity(activity);
            adRequest.setUnitId(uniqueId);
            adRequest.setContainer(flView);
            adInstance = ComponentManager.Companion.getInstance().getAdComponent().createAd(adRequest);

            adItems.put(uniqueId, adInstance);
            String createMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + uniqueId;
        }

        // Each loadAd replaces the listener, so callbacks use this call's JSON object, width and
        // callback.
        adInstance.setListener(new AdInstanceListener() {
            @Override
            public void onAdShowed() {
                try {
                    // Each callback writes its own event code under the same decoded key before
                    // sending: 3 on show, 6 on close, 2 on failure, 1 on load, 4 on click and 9
                    // for size.
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (adCallback != null) {
                    adCallback.onEvent(jsonObject.toString());
                }
                StringDecoder.decode(
                        new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClosed() {
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException e) {
                }
                if (adCallback != null) {
                    adCallback.onEvent(jsonObject.toString());
                }
                StringDecoder.decode(
                        new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                // After close, the frame goes back to the visibility last recorded for the id.
                AdInstance instance = adItems.get(uniqueId);
                if (instance != null) {
                    ViewGroup flView = instance.getAdRequest().getContainer();
                    Boolean isShown = shownMap.get(uniqueId);
                    boolean show = isShown != null ? isShown : false;
                    container.setAdViewVisibility(flView, show);
                }
            }

            @Override
            public void onAdFailed(String adCode) {
                if (isDestroyed) {
                    return;
                }
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (adCallback != null) {
                    adCallback.onEvent(jsonObject.toString());
                }
                StringDecoder.decode(
                        new byte[]{}, new byte[]{});

                String failMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
            }

            @Override
            public void onAdLoaded() {
                if (isDestroyed) {
                    return;
                }

                // Marks the id as loaded, which enables position updates in updateAdPosition.
                clickedMap.put(uniqueId, true);
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException e) {
                }

                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (adCallback != null) {
                    adCallback.onEvent(jsonObject.toString());
                }

                AdInstance instance = adItems.get(uniqueId);
                if (instance == null) {
                    return;
                }

                AdRequest adRequest = instance.getAdRequest();
                if (container == null) {
                    return;
                }

                if (adRequest == null) {
                    return;
                }
                ViewGroup flView = adRequest.getContainer();
                if (flView == null) {
                    return;
                }
                // The frame's layout params are read after it has been added to the container, and
                // the width is then written into them.
                container.addAdView(width, flView);

                // Clears content left from an earlier load of the same id before show renders into
                // the frame.
                flView.removeAllViews();
                ViewGroup.LayoutParams layoutParams = flView.getLayoutParams();
                // Example: a width of 300 px is kept; a width of 0 becomes MATCH_PARENT.
                layoutParams.width = (width <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width);
                flView.setLayoutParams(layoutParams);

                instance.show(activity);
                // Posted so the height is read after the frame has been added and shown. The size
                // report carries code 9 with the width and the height, both converted back to dp.
                flView.post(() -> {
                    try {
                        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                DisplayUtils.pxToDp(width));
                        int vHeight = flView.getHeight();
                        // A height not yet measured is reported from the next global layout
                        // instead.
                        if (vHeight <= 0) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            // 高度未确定时等布局完成后再回传
                            ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
                                int vHeight1 = flView.getHeight();
                                try {
                                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            DisplayUtils.pxToDp(vHeight1));
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    String sizeMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + uniqueId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + width + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + vHeight1;
                                    if (adCallback != null) {
                                        adCallback.onEvent(jsonObject.toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The lambda cannot refer to itself, so it removes itself through
                                // the listener stored in the tag. It therefore reports only once.
                                Object tag = flView.getTag();
                                if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                    flView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
                                    flView.setTag(null);
                                }
                            };
                            // 监听器保存在 tag 中，避免重复注册
                            Object tag = flView.getTag();
                            // Drops a listener left from an earlier load of the same frame, so
                            // only one size report is pending.
                            if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                flView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
                            }
                            flView.setTag(listener);
                            flView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                            return;
                        }
                        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                DisplayUtils.pxToDp(vHeight));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String sizeMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                                + uniqueId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + width + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + vHeight;
                        if (adCallback != null) {
                            adCallback.onEvent(jsonObject.toString());
                        }
                    } catch (JSONException jsonException) {
                    }
                });
            }

            @Override
            public void onAdClicked() {
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (adCallback != null) {
                    adCallback.onEvent(jsonObject.toString());
                }
                StringDecoder.decode(
                        new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

        });
        // Loading starts only after the listener is set, so every event from this load reaches it.
        adInstance.load();
        return adInstance;
    }
}
