/*
 * Shows an ad inside an overlay whose ad container is 77% of the screen's width and height, and
 * can also load an ad ahead of time. The companion's preload builds a detached FrameLayout of that
 * size and asks an AdInstanceController to show into it. showAd instead attaches this view to a
 * parent, builds a request aimed at flContainer, passes the controller's events on to an
 * AdCallback and starts a timed load. Closing, either by the close view or by the ad's own
 * onAdClosed, detaches this view from its parent.
 */
package com.syvetor.answer.a.style

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.syvetor.answer.R
import unnamed.AdInstanceListener
import unnamed.AdInstanceController
import unnamed.AdRequest
import unnamed.ViewUtils

/**
 * 在父容器中按屏幕宽高的 77% 展示广告的视图
 */
class InnerSplashAdView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): FrameLayout(context, attributeSet) {
    companion object{
        fun preload(parent: ViewGroup, adUnit: String) {
            val request = AdRequest()
            request.context = parent.context
            request.unitId = adUnit
            //预加载使用一个透明布局，在开始加载时已经计算了大小。
            val fl = FrameLayout(parent.context)
            fl.left = 0
            // The detached layout is never measured, so left, right, top and bottom give it its
            // size directly; e.g. a 1080×2340 screen gives 831×1801 (0.77 times each, cut down by
            // toInt).
            fl.right = (ScreenUtils.getScreenWidth() * 0.77).toInt()
            fl.top = 0
            fl.bottom = (ScreenUtils.getScreenHeight() * 0.77).toInt()
            request.container = fl
            AdInstanceController(request).showIfConnected()
        }
    }
    private var adLoaded = false
    private var adController : AdInstanceController? = null
    /**
     * Looked up lazily because the children exist only after init has inflated the layout; the !!
     * throws if the layout has no view with that id.
     */
    private val flContainer by lazy {
        findViewById<ViewGroup>(R.id.fl_container)!!
    }

    private val customView by lazy {
        findViewById<ViewGroup>(R.id.custom_view)!!
    }
    private val closeView by lazy {
        findViewById<View>(R.id.iv_close)!!
    }

    init {
        inflate(context, R.layout.gz_cp_on_s_page_1, this)
        val width = (ScreenUtils.getScreenWidth() * 0.77).toInt()
        val height = (ScreenUtils.getScreenHeight() * 0.77).toInt()
        // Only the ad container is resized, by the same 77% rule that preload uses for its
        // detached layout.
        flContainer.layoutParams.width = width
        flContainer.layoutParams.height = height
    }

    /**
     * 展示广告位
     * customViewTemp ：自定义视图
     */
    fun showAd(parent: ViewGroup, customViewTemp: View?, adUnit: String, timeout: Long, callback: AdCallback?) {
        // The close control stays hidden until onRewardFinished makes it visible; a later
        // onAdRendered hides it again.
        closeView.visibility = INVISIBLE
        closeView.setOnClickListener {
            removeSelf()
            callback?.onAdClosed()
        }
        try {
            customView.removeAllViews()
            if (customViewTemp != null) {
                customView.addView(customViewTemp)
            }
            // Detaching first lets showAd run again on the same view without addView failing on a
            // child that already has a parent; any exception in this block is swallowed, so the
            // load below still runs.
            ViewUtils.removeFromParent(this)
            flContainer.removeAllViewsInLayout()
            parent.visibility = VISIBLE
            parent.addView(this)
        } catch (e: Exception) {
        }
        val request = AdRequest()
        request.context = parent.context
        request.unitId = adUnit
        request.container = flContainer
        this.adController = AdInstanceController(request)
        // Captured so the listener's onAdClosed can remove this overlay.
        var adPage = this
        adController?.setAdListener(object : AdInstanceListener() {
            override fun onAdShowed() {
                super.onAdShowed()
                callback?.onAdShowed()
            }

            override fun onAdFailed(message: String?) {
                super.onAdFailed(message)
                callback?.onAdFailed(message)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                callback?.onAdLoaded()
            }


            // Unlike the other events, this one does not call super; the callback gets onDismiss
            // here, while only the close view sends onAdClosed.
            override fun onAdClosed() {
                adPage.removeSelf()
                callback?.onDismiss()
            }

            override fun onAdRendered() {
                super.onAdRendered()
                callback?.onAdRendered()
                closeView.visibility = INVISIBLE
            }

            override fun onAdExposed() {
            }

            override fun onVideoFinished() {
                callback?.onVideoFinished()

            }

            override fun onRewardFinished() {
                closeView.visibility = VISIBLE
            }

        })
        // Hands the controller to the callback before loading, so the caller can reach it while
        // the load is running.
        callback?.adController = adController
        adController?.loadAdWithTimeout(timeout)
    }

    fun hide() {
        removeSelf()
    }

    private fun removeSelf() {
        try {
            ViewUtils.removeFromParent(this)
        } catch (e: Exception) {
        }
    }

    /**
     * Receives the overlay's events: onAdClosed means the user tapped the close view, and
     * onDismiss means the ad itself closed.
     */
    open class AdCallback: AdInstanceListener() {
        var adController: AdInstanceController? = null

        // the overlay went away because its ad ended
        open fun onDismiss() {}

        open fun onPause() {}
    }
}
