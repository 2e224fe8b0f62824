/*
 * Bridges calls from a web page, made through the dsbridge WebView, to the native answer screen
 * and to an inner splash ad. Each bridge method checks its JSON argument, parses it into a bean or
 * reads one field, and forwards the result to an AnswerContainer reached through a weak reference.
 * Most forwards run on TaskSchedulerFacade rather than on the bridge thread. setContainer must run
 * first; until then, or once the container is collected, calls reach nothing. showSplashInnerA and
 * hideSplashInnerA share a single InnerSplashAdView, and each ad event is sent back to the page
 * with a numeric status and details about the ad source.
 */
package com.syvetor.answer.web;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.answer.a.style.InnerSplashAdView;
import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.ShowSplashInnerABean;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.view.AnswerAView;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdInstanceInfo;
import unnamed.AdInstanceController;
import unnamed.AnswerContainer;
import unnamed.DebugFlags;
import unnamed.ErrorInfo;
import unnamed.JsInjectContainer;
import unnamed.MediaStoreSettingsCache;
import unnamed.StringDecoder;
import unnamed.TaskSchedulerFacade;
import unnamed.WebJsPlugin;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

@Keep
public class VideoWebInterface implements WebJsPlugin {
    /**
     * A weak reference, so the bridge does not keep the container alive. It is null until
     * setContainer runs.
     */
    public WeakReference<AnswerContainer> containerReference;
    /**
     * The one inner splash ad view. showSplashInnerA creates it when needed and reuses it while it
     * exists; hideSplashInnerA hides it and clears it, so the next show builds a new one.
     */
    private InnerSplashAdView cpOnSPage2;

    /**
     * Returns null in two cases: setContainer has not run, or the container has been garbage
     * collected. Every caller checks for null and drops the call when it gets one.
     */
    public AnswerContainer getContainer() {
        if (containerReference != null) {
            return containerReference.get();
        }
        return null;
    }

    @JavascriptInterface
    public void setUserLabel(JSONObject obj) {

    }

    /**
     * Parses the whole object into VideoInitBean. If parsing throws, the trace is printed and null
     * is still forwarded to setVideoData, so the container must handle null data.
     */
    @JavascriptInterface
    public void setNewChallengeData(JSONObject obj) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        AnswerContainer container = getContainer();
        if (container != null) {
            VideoInitBean data = null;
            try {
                data = JSON.parseObject(obj.toString(), VideoInitBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The lambda needs an effectively final copy because data is assigned inside the try
            // block.
            VideoInitBean finalData = data;
            TaskSchedulerFacade.execute(() -> container.setVideoData(finalData), false);
        }
    }

    /**
     * Follows the same parse-and-forward path as setNewChallengeData, but hands the bean to
     * setVideoInit. A parse failure again forwards null.
     */
    @JavascriptInterface
    public void videoInit(JSONObject obj) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        AnswerContainer container = getContainer();
        if (container != null) {
            VideoInitBean data = null;
            try {
                data = JSON.parseObject(obj.toString(), VideoInitBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            VideoInitBean finalData = data;
            TaskSchedulerFacade.execute(() -> container.setVideoInit(finalData), false);
        }
    }

    @JavascriptInterface
    public void videoShow(JSONObject obj) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        // optBoolean yields false when the key is missing or its value cannot be read as a
        // boolean, so a malformed request counts as "not shown".
        boolean show = obj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AnswerContainer container = getContainer();
        if (container != null) {
            // Uses post, not execute as the parse-based handlers do.
            TaskSchedulerFacade.post(() -> container.onVideoShowChanged(show));
        }
    }

    @JavascriptInterface
    public void videoCanAnswer(JSONObject obj) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        boolean canAnswer = obj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AnswerContainer container = getContainer();
        if (container != null) {
            // Called directly on the thread that delivered the bridge call, not through
            // TaskSchedulerFacade, so onVideoVisibilityChanged must be safe to call off the
            // scheduler.
            container.onVideoVisibilityChanged(canAnswer);
        }
    }

    @JavascriptInterface
    public void videoGuideAnswer(JSONObject obj) {
        if (obj == null) {
            return;
        }
        // A missing key gives false, so a request without the flag refreshes the state as "no
        // guide".
        boolean guide = obj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AnswerContainer container = getContainer();
        if (container != null) {
            TaskSchedulerFacade.execute(() -> container.refreshAnswerState(guide), false);
        }
    }

    @JavascriptInterface
    public void videoDisableTouchArea(JSONObject obj) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        // The field holds a JSON array in string form. optString returns an empty string when the
        // field is absent. No try block surrounds this parse, unlike the bean parses elsewhere, so
        // a malformed array throws out of this method before the container is reached.
        List<DisableTouchAreaBean> disableTouchArea = JSON.parseArray(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), DisableTouchAreaBean.class);
        AnswerContainer container = getContainer();
        if (container != null) {
            // Also invoked on the bridge thread, without scheduling.
            container.setDisableTouchAreas(disableTouchArea);
        }
    }

    @JavascriptInterface
    public void pageSelect(JSONObject obj) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        AnswerWebCallbackBean answerWebCallbackBean = null;
        try {
            // Parses before the container is looked up. A failed parse forwards null to
            // onAnswerWebCallback.
            answerWebCallbackBean = JSON.parseObject(obj.toString(), AnswerWebCallbackBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnswerContainer container = getContainer();
        if (container != null) {
            final AnswerWebCallbackBean finalAnswerWebCallbackBean = answerWebCallbackBean;
            TaskSchedulerFacade.post(() -> container.onAnswerWebCallback(finalAnswerWebCallbackBean));
        }
    }

    /**
     * The argument is ignored. The page receives the container's size string, or an empty string
     * when there is no container.
     */
    @JavascriptInterface
    public String getContainerSize(JSONObject obj) {
        AnswerContainer container = getContainer();
        if (container != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + container.getContainerSize();
            return container.getContainerSize();
        }
        return "";
    }

    @JavascriptInterface
    public void showSplashInnerA(JSONObject obj, CompletionHandler handler) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        AnswerContainer container = getContainer();
        if (container != null) {
            // All view work, including creating or reusing cpOnSPage2, runs inside this scheduled
            // task. hideSplashInnerA touches the same field the same way.
            TaskSchedulerFacade.execute(() -> {
                ShowSplashInnerABean data = null;
                try {
                    data = JSON.parseObject(obj.toString(), ShowSplashInnerABean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ViewGroup containerView = container.getAnswerView();
                if (containerView != null) {
                    if (cpOnSPage2 == null) {
                        cpOnSPage2 = new InnerSplashAdView(containerView.getContext());
                    }

                    // Stays null when the bean fails to parse. showAd is then called with no
                    // AnswerAView bound to request data.
                    AnswerAView answerLoadNewView = null;
                    if (data != null) {
                        answerLoadNewView = new AnswerAView(containerView.getContext());
                        answerLoadNewView.bind(data);
                    }
                    String posid = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // When the page gives no delay, 5000 milliseconds is used.
                    long jumpDelayMillis = obj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 5000L);

                    // A single params object is shared by every callback below. Each event
                    // overwrites the status key and re-adds the source fields. Any key added only
                    // once, such as the error message from onAdShowFailed, remains in later
                    // reports. Example: load, then a show failure, then close sends statuses 1, 5
                    // and 4, and the report with status 4 still carries the failure message.
                    final JSONObject params = new JSONObject();
                    try {
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posid);
                    } catch (JSONException e) {

                    }

                    // each ad event is reported to the page with its own status code
                    cpOnSPage2.showAd(containerView, answerLoadNewView, posid, jumpDelayMillis, new InnerSplashAdView.AdCallback() {
                        @Override
                        public void onAdFailed(String s) {
                            super.onAdFailed(s);
                            try {
                                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                                makeSourceCallback(getAdController(), params);
                                // setProgressData lets each event reach the page as a separate
                                // intermediate result on the same call, so one request can receive
                                // many reports.
                                handler.setProgressData(params.toString());
                            } catch (JSONException e) {

                            }
                        }

                        @Override
                        public void onAdShowed() {
                            super.onAdShowed();
                            try {
                                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                                makeSourceCallback(getAdController(), params);
                                handler.setProgressData(params.toString());
                            } catch (JSONException e) {

                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            try {
                                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                                makeSourceCallback(getAdController(), params);
                                handler.setProgressData(params.toString());
                            } catch (JSONException e) {

                            }
                        }

                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            try {
                                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
                                makeSourceCallback(getAdController(), params);
                                handler.setProgressData(params.toString());
                            } catch (JSONException e) {

                            }
                        }

                        @Override
                        public void onVideoFinished() {
                            super.onVideoFinished();
                            try {
                                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
                                makeSourceCallback(getAdController(), params);
                                handler.setProgressData(params.toString());
                            } catch (JSONException e) {

                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            super.onSkippedVideo();
                            try {
                                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
                                makeSourceCallback(getAdController(), params);
                                handler.setProgressData(params.toString());
                            } catch (JSONException e) {

                            }
                        }

                        @Override
                        public void onAdShowFailed(ErrorInfo adError) {
                            super.onAdShowFailed(adError);
                            try {
                                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
                                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getMessage());
                                makeSourceCallback(getAdController(), params);
                                handler.setProgressData(params.toString());
                            } catch (JSONException e) {

                            }
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            try {
                                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                makeSourceCallback(getAdController(), params);
                                handler.setProgressData(params.toString());
                            } catch (JSONException e) {

                            }
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            try {
                                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                                makeSourceCallback(getAdController(), params);
                                handler.setProgressData(params.toString());
                            } catch (JSONException e) {

                            }
                        }

                        @Override
                        public void onPause() {
                            super.onPause();
                            try {
                                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                                makeSourceCallback(getAdController(), params);
                                handler.setProgressData(params.toString());
                            } catch (JSONException e) {

                            }
                        }

                        @Override
                        public void onAdExposed() {
                            super.onAdExposed();
                        }
                    });
                }
            }, false);
        }
    }

    /**
     * Needs no container. It hides whichever ad view showSplashInnerA left in place. If none
     * exists, it does nothing.
     */
    @JavascriptInterface
    public void hideSplashInnerA(JSONObject obj) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        TaskSchedulerFacade.execute(() -> {
            if (cpOnSPage2 != null) {
                cpOnSPage2.hide();
                cpOnSPage2 = null;
            }
        }, false);
    }

    /**
     * Uses the static companion preload with the answer view and the position id. It neither
     * creates nor touches cpOnSPage2, so the preload does not depend on a show being active.
     */
    @JavascriptInterface
    public void preloadSplashInnerA(JSONObject obj) {
        if (obj == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        AnswerContainer container = getContainer();
        if (container != null) {
            TaskSchedulerFacade.execute(() -> {
                ViewGroup viewGroup = container.getAnswerView();
                if (viewGroup != null) {
                    String posid = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    InnerSplashAdView.Companion.preload(viewGroup, posid);
                }
            }, false);
        }
    }

    /**
     * Unlike the other handlers there is no null check here, so a null argument reaches
     * obj.toString() and throws before the container is looked up.
     */
    @JavascriptInterface
    public void resetVideoAnswer(JSONObject obj) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(obj.toString());
        AnswerContainer container = getContainer();
        if (container != null) {
            TaskSchedulerFacade.post(() -> container.onVideoReset());
        }
    }

    /**
     * Replaces any earlier link. Passing null wraps null, so getContainer returns null afterwards.
     */
    public void setContainer(AnswerContainer container) {
        this.containerReference = new WeakReference<>(container);
    }

    /**
     * Adds the current ad's name, id and source type (when present) and its price to params. If
     * the controller or its ad info is null, params keeps only what the caller set, such as the
     * status.
     */
    private void makeSourceCallback(AdInstanceController fakeActionListener, JSONObject params) {
        if (fakeActionListener != null) {
            AdInstanceInfo loadItem = fakeActionListener.getAdInfo();
            if (loadItem != null) {
                String adActualSource = loadItem.getAdId();
                String adActualSourceName = loadItem.getAdName();
                double actualEcpm = loadItem.getPrice();
                try {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adActualSourceName);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adActualSource);
                    // The type is left out when the source type is null, so the page must allow
                    // for a missing type key.
                    AInfoAdSourceType type = loadItem.getSourceType(); // 来源
                    if (type != null) {
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type.getType());
                    }
                    // In test mode a non-empty string from the settings cache replaces the real
                    // price. The page then receives the price as a string rather than a number.
                    if (DebugFlags.isTestMode()) {
                        String field = getTestEcpm();
                        if (!TextUtils.isEmpty(field)) {
                            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), field);
                        } else {
                            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), actualEcpm);
                        }
                    } else {
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), actualEcpm);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns an empty string when the cached entry is missing or the lookup throws.
     * makeSourceCallback reads that as "no override" and sends the real price.
     */
    private String getTestEcpm() {
        String value = "";
        try {
            value = MediaStoreSettingsCache.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Neither lifecycle hook does anything. The bridge binds to the screen only through
     * setContainer, and nothing is released when the WebView is destroyed.
     */
    @Override
    public void onCreate(DWebView dWebView, JsInjectContainer injectJSContainer) {

    }

    @Override
    public void onDestroy(DWebView dWebView) {

    }
}
