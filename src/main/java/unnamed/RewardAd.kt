/*
 * Wraps an AdSlotManager as a reward-ad AdInstance, forwarding load, show and lifecycle calls to
 * it and relaying its event callbacks to the request's listener. The constructor builds the slot
 * from the request's unit id, container, view factory and ready flag. Loading follows a set order:
 * init marks the unit pending in the shared AdStateManager, load or preload waits in runWhenReady
 * and passes two gate checks before reaching adCore, and a load result or stop clears the mark.
 * The shared ready flag in AdStateManager is set when a reward-video-sourced ad starts playing,
 * and cleared on completion, on close and before each show.
 */
package unnamed

import android.app.Activity
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

/**
 * The constructor block reads adRequest directly, while the methods further down use request,
 * which is inherited from AdInstance.
 */
class RewardAd(adRequest: AdRequest) : AdInstance(adRequest) {

    /**
     * Every ad operation in this class goes through this single slot, which is created once per
     * instance and keyed by an AdToken built from the unit id.
     */
    private val adCore = AdSlotManager(
        adRequest.context,
        AdToken(adRequest.unitId),
        NativeAdState().apply {
            // The container is set only when the request supplies one; otherwise NativeAdState
            // keeps its own default.
            adRequest.container?.let { container = it }
            // When a view factory is present, each render callback builds a new AdViewRenderer
            // from that factory, and the lambda ignores adStyle and adData.
            adRequest.viewFactory?.let { factory ->
                callback = AdViewCreator { adStyle, ctx, parent, adData ->
                    AdViewRenderer(ctx, parent, factory).render()
                }
            }
            // If reading adRequest.isReady throws, the error is swallowed and the state keeps its
            // default isReady.
            try {
                isReady = adRequest.isReady
            } catch (e: Throwable) { /* 安全跳过 */ }
        },
        object : AdEventListener {
            override fun onAdLoaded() {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adRequest.unitId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The pending mark is cleared on success here and on failure in onAdFailed, so it
                // does not outlast a finished load.
                AdStateManager.getInstance().removePending(adRequest.unitId)
                adRequest.listener?.onAdLoaded()
            }

            override fun onAdFailed(msg: String?) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adRequest.unitId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                AdStateManager.getInstance().removePending(adRequest.unitId)
                adRequest.listener?.onAdFailed(msg)
            }

            override fun onSkippedVideo() {
                adRequest.listener?.onSkippedVideo()
            }

            override fun onAdShow() {
                // onAdPlayStart runs first, so the listener receives onAdExposed before
                // onAdShowed.
                onAdPlayStart()
                adRequest.listener?.onAdShowed()
            }

            override fun onAdShowFailed() {
            }

            override fun onVideoComplete() {
                // Completion clears the shared ready flag, but only when the current source type
                // is REWARD_VIDEO.
                unmarkRewardVideoShown()
            }

            // This is not an interface override; in this class it is called only from onAdShow.
            fun onAdPlayStart() {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adRequest.unitId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The shared ready flag becomes true only if getAdInfo reports REWARD_VIDEO at
                // this moment.
                markRewardVideoShown()
                adRequest.listener?.onAdExposed()
            }

            override fun onAdClosed() {
                unmarkRewardVideoShown()
                adRequest.listener?.onAdClosed()
            }

            override fun onAdClicked() {
                adRequest.listener?.onAdClicked()
            }

            override fun onAdDismissed() {
                adRequest.listener?.onVideoFinished()
            }

            // A coded event is passed to the listener as a show failure, with its message and code
            // copied into a new ErrorInfo.
            override fun onEvent(tag: CodedAdEvent?) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                buildString {
                    append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    append(adRequest.unitId)
                    append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    append(if (tag == null) "" else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag)
                }
                adRequest.listener?.onAdShowFailed(
                    ErrorInfo().also {
                        it.message = tag?.message
                        it.code = tag?.code!!
                    }
                )
            }

            // Every AdEvent, whatever its content, is reported as onStimulateSuccess.
            override fun onEvent(event: AdEvent?) {
                adRequest.listener?.onStimulateSuccess()
            }

            fun onAdProgress(tag: CodedAdEvent?) {
            }

            override fun onReward() {
                adRequest.listener?.onRewardFinished()
            }
        }
    )

    /**
     * Builds a new snapshot on each call; fields stay at their defaults when adLoader or
     * showableAdInfo is null. For example, with a loader present but no showable info, price and
     * retryCount are filled while title and sourceType are left unset.
     */
    override fun getAdInfo(): AdInstanceInfo {
        val info = AdInstanceInfo()
        adCore.adLoader?.let {
            val bc = it.adSource
            info.unitId = bc?.unitId
            info.price = it.getEcpm()
            info.retryCount = it.cacheCount
            info.isEnabled = it.isValid
        }
        adCore.showableAdInfo?.let {
            info.title = it.title
            // Maps each of the nine AdSourceType values to the AInfoAdSourceType of the same name;
            // because when is used as an expression without an else branch, any new constant must
            // be added here before the code compiles.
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

    /**
     * Resuming triggers a preload on the slot.
     */
    override fun resume() {
        adCore.preloadAd()
    }

    override fun pause() {
        adCore.pauseAd()
    }

    /**
     * Calls getAdInfo to read the source type, so the ready flag is left unchanged for every other
     * source type.
     */
    private fun markRewardVideoShown() {
        if (getAdInfo().sourceType == AInfoAdSourceType.REWARD_VIDEO) {
            AdStateManager.getInstance().setReady(true)
        }
    }

    private fun unmarkRewardVideoShown() {
        if (getAdInfo().sourceType == AInfoAdSourceType.REWARD_VIDEO) {
            AdStateManager.getInstance().setReady(false)
        }
    }

    override fun refresh() {
        adCore.refreshAd()
    }

    /**
     * Uses the same wait and gates as load, but leaves the pending mark in place on failure and
     * calls loadAdSecondary instead of loadAd.
     */
    override fun preload() {
        AdStateManager.getInstance().runWhenReady(request.unitId) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unitId

            // A unit blocked by the consent gate fails asynchronously on TaskExecutor and is never
            // loaded.
            if (ComponentManager.getInstance().getAdGate().isBlockedBeforeConsent(request.unitId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unitId
                TaskExecutor.execute {
                    request.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } else if (AdRuleManager.getInstance().canShow(request.unitId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unitId
                TaskExecutor.execute {
                    request.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } else {
                adCore.loadAdSecondary()
            }
        }
    }

    override fun load() {
        AdStateManager.getInstance().runWhenReady(request.unitId) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unitId

            if (ComponentManager.getInstance().getAdGate().isBlockedBeforeConsent(request.unitId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unitId
                // Clearing the pending mark before reporting the failure keeps a rejected load
                // from holding up units that wait in runWhenReady.
                AdStateManager.getInstance().removePending(request.unitId)
                TaskExecutor.execute {
                    request.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } else if (AdRuleManager.getInstance().canShow(request.unitId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unitId
                AdStateManager.getInstance().removePending(request.unitId)
                TaskExecutor.execute {
                    request.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } else {
                adCore.loadAd()
            }
        }
    }

    override fun init() {
        // other units' loads wait (runWhenReady) until this unit's load result clears the mark
        AdStateManager.getInstance().markPending(request.unitId)
    }

    /**
     * Unlike destroy, stop also clears the pending mark before tearing down the slot.
     */
    override fun stop() {
        AdStateManager.getInstance().removePending(request.unitId)
        adCore.destroyAd()
    }

    /**
     * Returns false when no loader exists yet, as well as when the loader is not ready.
     */
    override fun isReady(): Boolean =
        adCore.adLoader?.isReady == true

    override fun destroy() {
        adCore.destroyAd()
    }

    /**
     * The ready flag is cleared before the slot loads onto the activity, so a new showing starts
     * unmarked.
     */
    override fun show(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unitId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        unmarkRewardVideoShown()
        adCore.loadAdOnActivity(activity)
    }

    /**
     * Binds the activity to the slot without starting a load, after clearing the ready flag.
     */
    override fun prepareShow(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.unitId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        unmarkRewardVideoShown()
        adCore.bindActivity(activity)
    }

    /**
     * Builds a new NativeAdState from the adRequest passed in rather than the one given to the
     * constructor, repeating the constructor's container, factory and isReady steps.
     */
    fun showAdInActivity(activity: Activity?, adRequest: AdRequest) {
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
                isReady = adRequest.isReady
            } catch (e: Throwable) { /* 安全跳过 */ }
        })
    }
}
