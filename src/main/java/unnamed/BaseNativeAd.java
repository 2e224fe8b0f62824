/*
 * Wraps a raw native ad object of type T and routes its user events to an optional
 * AdLoaderListener, while subclasses supply the ad's view, text, images and video. bindAndExpose
 * calls onAttachView at once, then 200 ms later on the main looper hands the clickable view to
 * registerClickViews, which clears everything queued on mainHandler and forwards to
 * onRegisterViews only the first time. Click, exposure, error and close events go through
 * HandlerUtil.postMain and reach adEventListener only if it is non-null when the posted task runs.
 * toJson collects the subclass's title, subtitle, description text, image URL list and action text
 * into one JSON object.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseNativeAd<T> {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public List<String> tags;

    /**
     * Raw ad object passed to the constructor; this class only stores it, and subclasses read it
     * to answer the abstract getters.
     */
    public T adData; //原始广告数据对象

    public AdStyleView adDataListener; //广告自渲染相关数据接口

    /**
     * 广告事件监听
     */
    public AdLoaderListener adEventListener;//Listener 操作

    /**
     * Bound to the main looper; it holds the delayed registration task posted by bindAndExpose,
     * and registerClickViews removes every callback and message queued on it.
     */
    public Handler mainHandler;

    /**
     * Set by the first registerClickViews call and never reset in this class, so onRegisterViews
     * runs at most once per instance.
     */
    private boolean hasReported; //点击View只允许注册一次


    /**
     * The listener may be null; each notify method checks for null before calling it, so a null
     * listener only silences events.
     */
    public BaseNativeAd(T adData, @Nullable AdLoaderListener listener) {
        this.adData = adData;
        setAdEventListener(listener);
        mainHandler = new Handler(Looper.getMainLooper());
        hasReported = false;
    }


    public void setAdDataListener(AdStyleView listener) {
        long startTime = System.currentTimeMillis();
        this.adDataListener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 上报点击监听
     */
    private void notifyAdClicked() {
        long startTime = System.currentTimeMillis();
        if (adEventListener != null) {
            adEventListener.onAdClicked();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报曝光监听
     */
    private void notifyAdExposed() {
        long startTime = System.currentTimeMillis();
        if (adEventListener != null) {
            adEventListener.onAdShow();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 注册点击View，用于延时任务
     */
    private void reportViewAttached(View view, ViewGroup container) {
        // Wraps the single clickable view in a one-element list so the delayed path goes through
        // the same once-only registerClickViews as a direct call.
        long startTime = System.currentTimeMillis();
        List<View> list = new ArrayList<>();
        list.add(view);
        registerClickViews(container, list);
        // The warning is logged on every run of this method, including the first, successful
        // registration.
        Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报关闭
     */
    private void notifyAdClosed() {
        long startTime = System.currentTimeMillis();
        if (adEventListener != null) {
            adEventListener.onAdClosed();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报某类型错误
     */
    private void notifyAdError(CodedAdEvent fail) {
        long startTime = System.currentTimeMillis();
        if (adEventListener != null) {
            // An AdEventListener receives the full CodedAdEvent; any other listener receives only
            // onAdShowFailed, without the event's details.
            if (adEventListener instanceof AdEventListener) {
                ((AdEventListener) adEventListener).onEvent(fail);
            } else {
                adEventListener.onAdShowFailed();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * toJson
     */
    public JSONObject toJson() {
        long startTime = System.currentTimeMillis();
        JSONObject ret = new JSONObject();
        // Keys are put in order, so a JSONException part way leaves the earlier keys in place; the
        // exception is swallowed and the partly filled object is still returned.
        try {
            ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAdTitle());
            ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAdSubtitle());
            ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAdDescriptionText());
            ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONArray(getImageUrls()));
            ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAdAction());
        } catch (JSONException ignore) {

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 获取广告View
     */
    public abstract View getAdView();


    /**
     * 获取图标资源id
     */
    @DrawableRes
    public abstract int getIconResId();

    /**
     * 获取编辑标题
     */
    public abstract String getAdTitle();

    /**
     * 获取编辑副标题
     */
    public abstract String getAdSubtitle();

    /**
     * 获取广告描述文本
     */
    public abstract String getAdDescriptionText();

    /**
     * 获取广告描述
     */
    public String getAdDescription() {
        // Like getAdBrand, getAdExtraInfo and getAdPrivacyUrl, the base version always returns
        // null, so callers must handle null unless a subclass overrides it.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取广告品牌
     */
    public String getAdBrand() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取广告附加信息
     */
    public String getAdExtraInfo() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取Button 文案
     */
    public abstract String getAdAction();


    /**
     * 获取隐私政策链接
     */
    public String getAdPrivacyUrl() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    /**
     * 获取广告图片链接
     */
    public abstract String getAdImageUrl();

    /**
     * 获取广告图片链接列表
     */
    public abstract List<String> getImageUrls();


    /**
     * 获取视频链接
     */
    public abstract String getAdVideoUrl();


    /**
     * 是否为视频广告
     */
    public abstract boolean isVideoAd();


    /**
     * 获取广告容器ViewGroup
     */
    public ViewGroup getAdContainer(ViewGroup container) {
        // The base version ignores the given container and returns null.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    /**
     * 注册点击View并取消待执行的任务；只会生效一次，重复调用只记录日志。
     *
     * @param container      广告容器
     * @param clickableViews 点击的view
     */
    public void registerClickViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        long startTime = System.currentTimeMillis();
        // Clearing first cancels the pending reportViewAttached task from bindAndExpose. If the
        // caller registers directly within the 200 ms, the delayed task never runs and cannot log
        // a second attempt. It also drops any other message queued on mainHandler.
        mainHandler.removeCallbacksAndMessages(null);
        if (!hasReported) {
            hasReported = true;
            onRegisterViews(container, clickableViews);
        } else {
            // Repeated calls only log; they neither call onRegisterViews again nor change which
            // views are registered.
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Hook with an empty default, reached only through registerClickViews on its first call;
     * subclasses override it to attach click handling to the given views.
     */
    public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void onAdRendered();

    /**
     * Hook with an empty default, called by bindAndExpose on the caller's thread before the
     * delayed registration is posted.
     */
    public void onAttachView(@NonNull ViewGroup container, @NonNull View clickableView) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getNativeRenderTagId() {
        long startTime = System.currentTimeMillis();
        int tagId = R.id.tag_native_render;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tagId;
    }


    /**
     * The notify methods read this field when the posted task runs, not when it is scheduled, so a
     * listener swapped in between receives the event.
     */
    public void setAdEventListener(AdLoaderListener listener) {
        long startTime = System.currentTimeMillis();
        this.adEventListener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Nullable
    public AdLoaderListener getAdEventListener() {
        long startTime = System.currentTimeMillis();
        AdLoaderListener listener = adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public void scheduleClickedCallback() {
        long startTime = System.currentTimeMillis();
        // The click report is handed to HandlerUtil.postMain rather than invoked directly;
        // notifyAdClicked then does the null check on the listener.
        HandlerUtil.postMain(this::notifyAdClicked, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void scheduleExposeCallback() {
        long startTime = System.currentTimeMillis();
        HandlerUtil.postMain(this::notifyAdExposed, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void scheduleErrorCallback(CodedAdEvent fail) {
        long startTime = System.currentTimeMillis();
        // The lambda captures this failure event, so each scheduled error is reported with its own
        // CodedAdEvent.
        HandlerUtil.postMain(() -> notifyAdError(fail), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void scheduleCloseCallback() {
        long startTime = System.currentTimeMillis();
        HandlerUtil.postMain(this::notifyAdClosed, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 绑定View，200毫秒后注册点击View
     *
     * @param container     广告容器
     * @param clickableView 点击的view
     */
    public void bindAndExpose(@NonNull ViewGroup container, @NonNull View clickableView) {
        long startTime = System.currentTimeMillis();
        onAttachView(container, clickableView);
        // The 200 ms delay runs reportViewAttached on the main looper. Example: bindAndExpose at
        // t=0 registers the view near t=200 ms unless registerClickViews was called first and
        // removed the task.
        mainHandler.postDelayed(() -> reportViewAttached(clickableView, container), 200);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
