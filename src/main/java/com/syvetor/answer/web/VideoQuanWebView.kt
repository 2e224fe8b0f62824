/*
 * Hosts a native answer video on top of a web page. Data arriving through the AnswerContainer
 * methods as VideoInitBean is turned into a video view that is placed in the container_fl layout.
 * setVideoInit and onViewReady share pendingInit and webReady under one lock, so whichever of them
 * runs second builds the view. Lifecycle, reset, answer and visibility calls are then passed on to
 * that view. dispatchTouchEvent copies touches to it unless they fall inside areas the page has
 * marked as disabled.
 */
package com.syvetor.answer.web

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.video.AnswerVideoView
import com.syvetor.answer.video.ChallengeAnswerVideoView
import com.syvetor.web.view.QuanWebView
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.VideoPreloadCache
import unnamed.AnswerContainer
import unnamed.AnswerVideoCallback
import unnamed.DisplayUtils
import unnamed.GameAdManager
import unnamed.JsBridgeHost
import unnamed.JsInjectContainer
import unnamed.KeyRotator
import unnamed.StringDecoder

class VideoQuanWebView : QuanWebView, AnswerContainer {

    /**
     * Null until createVideoView runs; every relay method calls it through ?. so calls made before
     * then are dropped.
     */
    private var videoView: AnswerVideoCallback? = null
    /**
     * Init data that arrived before the web view was ready, held until onViewReady uses it and
     * clears it.
     */
    private var pendingInit: VideoInitBean? = null
    private val webReady = AtomicBoolean(false)
    private val lock = Any()
    private var answerView: ViewGroup? = null
    /**
     * Set by setDisableTouchAreas and cleared by each updateTouchArea call, so it stays true only
     * until the next touch is processed.
     */
    private var hasTouchAreas = false
    /**
     * True while the current gesture is being copied to the video view.
     */
    private var touchIntercepted = false
    private var videoReady = false
    private var container: FrameLayout? = null
    private var disableTouchAreas: List<DisableTouchAreaBean> = ArrayList()
    private var fragment: Fragment? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private fun createVideoView(data: VideoInitBean, webView: WebView) {
        // Challenge games get ChallengeAnswerVideoView; any other gameType gets AnswerVideoView.
        videoView = if (data.gameType == VideoInitBean.GAME_TYPE_CHALLENGE) {
            ChallengeAnswerVideoView(context, webView, data)
        } else {
            AnswerVideoView(context, webView, data)
        }
        val videoHeight = data.height
        // A positive height in dp is converted to pixels; zero or a negative height makes the
        // video fill its parent.
        val heightPx = if (videoHeight > 0) {
            DisplayUtils.dpToPxRounded(videoHeight.toFloat())
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            heightPx
        )
        // The cast requires the chosen callback type to also be a View.
        container?.addView(videoView as View, lp)
        videoReady = true
    }

    /**
     * Only the first exam is preloaded, and only when it has a non-empty playUrl; a missing examId
     * falls back to 0. The KeyRotator activations run whether or not anything was preloaded.
     */
    private fun handleExamGroup(data: VideoInitBean) {
        data.examGroupInfo?.let { group ->
            group.exams?.let { exams ->
                if (exams.isNotEmpty()) {
                    val url = exams[0]?.playUrl ?: ""
                    val examId = exams[0]?.examId ?: 0
                    if (url.isNotEmpty()) {
                        VideoPreloadCache.getInstance().preloadAsync(url, examId)
                    }
                }
            }
        }
        KeyRotator.getInstance().activateFirst()
        KeyRotator.getInstance().activateQuinaryQuaternary()
    }

    override fun onViewReady() {
        // The container is looked up before super.onViewReady, while answer_a_view is looked up
        // after it and then hidden.
        container = findViewById(R.id.container_fl)
        container?.visibility = View.VISIBLE
        super.onViewReady()
        answerView = findViewById(R.id.answer_a_view)
        answerView?.visibility = View.GONE
        // Because setVideoInit takes the same lock, a concurrent init either sees webReady as true
        // and builds the view itself, or has already left pendingInit here to be built.
        synchronized(lock) {
            webReady.set(true)
            pendingInit?.let { data ->
                createVideoView(data, getWebView()!!)
                pendingInit = null
            }
        }
    }

    override fun setupJs(container: JsBridgeHost?, injectContainer: JsInjectContainer?) {
        // The plugin is assigned before super.setupJs so the base setup works with this
        // VideoWebInterface; afterwards this view is handed to it as its container.
        webJsPlugin = VideoWebInterface()
        super.setupJs(container, injectContainer)
        (this.webJsPlugin as? VideoWebInterface)?.setContainer(this)
    }

    override fun onRelease() {
        super.onRelease()
    }

    override fun onResume() {
        super.onResume()
        videoView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        videoView?.onPause()
    }

    override fun onVideoShowChanged(show: Boolean) {
        setVideoReady(show)
    }

    override fun setDisableTouchAreas(areas: List<DisableTouchAreaBean>) {
        disableTouchAreas = areas
        hasTouchAreas = true
    }

    // Touches inside one of the disabled areas are not forwarded to the video view.
    private fun updateTouchArea(x: Float, y: Float) {
        // Clearing the flag here means the MOVE branch in dispatchTouchEvent only runs for the
        // first move after new areas arrive in the middle of a gesture.
        if (hasTouchAreas) hasTouchAreas = false
        touchIntercepted = false
        // Nothing is forwarded unless a video view exists and is marked ready; otherwise
        // touchIntercepted stays false.
        if (videoView != null && videoReady) {
            touchIntercepted = true
            for (area in disableTouchAreas) {
                val left = DisplayUtils.dpToPxRounded(area.x.toFloat())
                val right = left + DisplayUtils.dpToPxRounded(area.w.toFloat())
                val top = DisplayUtils.dpToPxRounded(area.y.toFloat())
                val bottom = top + DisplayUtils.dpToPxRounded(area.h.toFloat())
                // The bounds are strict. With area x=10 and w=20, a point lying exactly at
                // dpToPxRounded(10) counts as outside, so it still reaches the video.
                if (x > left && x < right && y > top && y < bottom) {
                    touchIntercepted = false
                    break
                }
            }
        }
    }

    /**
     * Reports the web container's size in dp as JSON under two keys produced by StringDecoder.
     * Returns an empty string when there is no container or building the JSON fails, and 0 for a
     * dimension that is zero.
     */
    override fun getContainerSize(): String {
        val webContainer = webContainer ?: return ""
        val height = webContainer.height
        val width = webContainer.width
        var json = ""
        try {
            val jsonObject = JSONObject()
            jsonObject.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                if (height > 0) DisplayUtils.pxToDp(height.toFloat()) else 0
            )
            jsonObject.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                if (width > 0) DisplayUtils.pxToDp(width.toFloat()) else 0
            )
            json = jsonObject.toString()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return json
    }

    /**
     * Besides storing the flag that gates touch forwarding, this tells the video view about the
     * change.
     */
    fun setVideoReady(ready: Boolean) {
        videoReady = ready
        videoView?.onVisibilityChanged(ready)
    }

    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    override fun getAnswerView(): ViewGroup? = answerView

    override fun onVideoVisibilityChanged(visible: Boolean) = setVideoVisible(visible)

    fun setVideoVisible(visible: Boolean) {
        videoView?.setVideoVisible(visible)
    }

    /**
     * Unlike setVideoInit, this only updates an existing video view and never creates one, though
     * it still preloads the first exam.
     */
    override fun setVideoData(data: VideoInitBean?) {
        if (data == null) return
        GameAdManager.getInstance().bindVideoInit(data)
        data.examGroupInfo?.let { group ->
            group.exams?.let { exams ->
                if (exams.isNotEmpty()) {
                    val url = exams[0]?.playUrl ?: ""
                    val examId = exams[0]?.examId ?: 0
                    if (url.isNotEmpty()) {
                        VideoPreloadCache.getInstance().preloadAsync(url, examId)
                    }
                }
            }
        }
        videoView?.setVideoData(data)
    }

    override fun setVideoInit(data: VideoInitBean?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val logMsg = StringBuilder()
        logMsg.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        logMsg.append(
            if (data == null) StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) else JsonUtils.formatJson(JSON.toJSONString(data))
        )
        logMsg.toString()
        if (data == null) return
        GameAdManager.getInstance().bindVideoInit(data)
        // Common urls are stored on KeyRotator before handleExamGroup activates its keys.
        data.examGroupInfo?.let { commonUrls ->
            commonUrls.commonUrls?.let { urls ->
                KeyRotator.getInstance().rawValues = urls
            }
        }
        handleExamGroup(data)
        synchronized(lock) {
            // Before onViewReady, or while there is no web view, the data is parked in
            // pendingInit; a later init replaces an earlier pending one.
            if (webReady.get() && getWebView() != null) {
                createVideoView(data, getWebView()!!)
            } else {
                pendingInit = data
            }
        }
    }

    override fun onVideoReset() {
        videoView?.onVideoReset()
    }

    override fun refreshAnswerState(isForce: Boolean) {
        videoView?.refreshAnswerState(isForce)
    }

    override fun onAnswerWebCallback(data: AnswerWebCallbackBean?) {
        videoView?.onAnswerWebCallback(data)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX
        val y = ev.rawY
        // Every DOWN works out again whether this gesture goes to the video.
        if (ev.action == MotionEvent.ACTION_DOWN) updateTouchArea(x, y)
        // Areas set after the gesture began are checked on the next move. If that move now lies
        // inside one, the video view gets a CANCEL at the same point so its gesture ends.
        if (hasTouchAreas && ev.action == MotionEvent.ACTION_MOVE) {
            updateTouchArea(x, y)
            if (!touchIntercepted) {
                val up = MotionEvent.obtain(ev.downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, x, y, 0)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                videoView?.dispatchTouch(up)
            }
        }
        // Forwarding is only a copy: the event always continues to the web view through super.
        if (videoView != null && touchIntercepted) videoView?.dispatchTouch(ev)
        return super.dispatchTouchEvent(ev)
    }
}
