package unnamed

import android.app.Activity
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

class RewardAd(adRequest: AdRequest) : AdInstance(adRequest) {

    private val adCore = AdSlotManager(
        adRequest.config,
        AdToken(adRequest.unitId),
        NativeAdState().apply {
            adRequest.container?.let { container = it }
            adRequest.viewFactory?.let { factory ->
                callback = AdViewCreator { adStyle, ctx, parent, adData ->
                    AdViewRenderer(ctx, parent, factory).render()
                }
            }
            try {
                ready = adRequest.ready
            } catch (e: Throwable) { /* 安全跳过 */ }
        },
        object : AdEventListener {
            override fun onAdLoaded() {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adRequest.unitId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                AdStateManager.getInstance().clearPending(adRequest.unitId)
                adRequest.listener?.onLoaded()
            }

            override fun onAdFailed(msg: String?) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adRequest.unitId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                AdStateManager.getInstance().clearPending(adRequest.unitId)
                adRequest.listener?.onFailed(msg)
            }

            override fun onSkippedVideo() {
                adRequest.listener?.onSkip()
            }

            override fun onAdShow() {
                adRequest.listener?.onShow()
            }

            override fun onVideoCompleted() {
                unmarkRewardVideoShown()
            }

            override fun onAdPlayStart() {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adRequest.unitId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                markRewardVideoShown()
                adRequest.listener?.onPlayStart()
            }

            override fun onAdClosed() {
                unmarkRewardVideoShown()
                adRequest.listener?.onClose()
            }

            override fun onAdClicked() {
                adRequest.listener?.onClick()
            }

            override fun onAdHidden() {
                adRequest.listener?.onHidden()
            }

            override fun onAdResult(tag: Tag?) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                buildString {
                    append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    append(adRequest.unitId)
                    append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    append(if (tag == null) "" else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag)
                }
                adRequest.listener?.onResult(
                    ErrorInfo().also {
                        it.message = tag?.label
                        it.code = tag?.code!!
                    }
                )
            }

            override fun onAdPresent(event: AdEvent?) {
                adRequest.listener?.onPresent()
            }

            override fun onAdProgress(tag: Tag?) {
            }

            override fun onAdPrepared() {
                adRequest.listener?.onPrepared()
            }
        }
    )

    override fun getAdInfo(): AdInfo {
        val info = AdInfo()
        adCore.adLoader?.let {
            val bc = it.Il1lI()
            info.unitId = bc?.unitId
            info.price = it.il1l1lili()
            info.retryCount = it.i1ii1iI()
            info.enabled = it.i1IIiIliiI()
        }
        adCore.adConfig?.let {
            info.title = it.title
            it.sourceType?.let { type ->
                info.sourceType = when (type) {
                    AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                    AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                    AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                    AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                    AdSourceType.FEED -> AInfoAdSourceType.FEED
                    AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                    AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                    AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                    AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
                }
            }
        }
        return info
    }

    override fun dismissAd() {
        adCore.preloadAd()
    }

    override fun destroyAd() {
        adCore.pauseAd()
    }

    private fun markRewardVideoShown() {
        if (getAdInfo().sourceType == AInfoAdSourceType.REWARD_VIDEO) {
            AdStateManager.getInstance().setRewardVideoShown(true)
        }
    }

    private fun unmarkRewardVideoShown() {
        if (getAdInfo().sourceType == AInfoAdSourceType.REWARD_VIDEO) {
            AdStateManager.getInstance().setRewardVideoShown(false)
        }
    }

    override fun pauseAd() {
        adCore.refreshAd()
    }

    override fun requestAd() {
        AdStateManager.getInstance().runWhenReady(request.unitId) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unitId

            if (ComponentManager.iIiil1.iIiil1().ii1l1().ll111(request.unitId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unitId
                TaskExecutor.execute {
                    request.listener?.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } else if (AdRuleManager.getInstance().isBlocked(request.unitId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unitId
                TaskExecutor.execute {
                    request.listener?.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } else {
                adCore.loadAdSecondary()
            }
        }
    }

    override fun showAd() {
        AdStateManager.getInstance().runWhenReady(request.unitId) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unitId

            if (ComponentManager.iIiil1.iIiil1().ii1l1().ll111(request.unitId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unitId
                TaskExecutor.execute {
                    request.listener?.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } else if (AdRuleManager.getInstance().isBlocked(request.unitId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unitId
                TaskExecutor.execute {
                    request.listener?.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } else {
                adCore.loadAd()
            }
        }
    }

    override val isAdReady: Boolean
        get() = adCore.adLoader?.IlliIiiII() == true

    override fun releaseAd() {
        adCore.destroyAd()
    }

    override fun onActivityPause(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unitId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        unmarkRewardVideoShown()
        adCore.loadAdOnActivity(activity)
    }

    override fun onActivityResume(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unitId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        unmarkRewardVideoShown()
        adCore.bindActivity(activity)
    }

    override fun showAdInActivity(activity: Activity?, adRequest: AdRequest) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unitId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        unmarkRewardVideoShown()

        adCore.loadAdWithConfig(activity, NativeAdState().apply {
            adRequest.container?.let { container = it }
            adRequest.viewFactory?.let { factory ->
                callback = AdViewCreator { adStyle, ctx, parent, adData ->
                    AdViewRenderer(ctx, parent, factory).render()
                }
            }
            try {
                ready = adRequest.ready
            } catch (e: Throwable) { /* 安全跳过 */ }
        })
    }
}
