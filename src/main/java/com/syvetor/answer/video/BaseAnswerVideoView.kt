/*
 * Plays a queue of exam items' videos in a MyVideoView, with a cover image on top, and reports
 * progress to a WebView through ExamGroupJsBridge. Items come from loadGroup at construction and
 * from onAnswerWebCallback. advanceGroup promotes the preloaded next item to current, plays it in
 * MODE_PLAY and preloads the one after it. When a clip completes, handleMode acts on mPlayMode.
 * advanceGroup runs only after both mVideoReady (set on a wait/hold completion) and mDataReady
 * (set by the web callback) are true, checked under mLock.
 */
package com.syvetor.answer.video

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.ExamGroupDto.ExamItem
import com.syvetor.answer.bean.VideoInitBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.VideoPreloadCache
import unnamed.AnswerVideoCallback
import unnamed.AnswerVideoData
import unnamed.DebugFlags
import unnamed.ExamGroupJsBridge
import unnamed.GameAdManager
import unnamed.KeyRotator
import unnamed.MainSchedulerProvider
import unnamed.RequestDispatcher
import unnamed.RxChain
import unnamed.SchedulerProvider
import unnamed.StringDecoder
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.MyVideoView

abstract class BaseAnswerVideoView : FrameLayout, AnswerVideoCallback, BaseVideoView.OnStateChangeListener, MyVideoView.OnClipListener {

    var mWebView: WebView? = null;

    /**
     * Builds the views first and then fills the queue; loadGroup with enableAd true also calls
     * KeyRotator.activateAll. Nothing plays here: the first playback comes from advanceGroup or
     * playCurrent.
     */
    constructor(
        context: Context,
        webView: WebView,
        videoInitBean: VideoInitBean,
    ) : super(context) {
        mWebView = webView;
        setupViews();
        loadGroup(videoInitBean, true);
    }

    var mVideoView: MyVideoView<AnswerVideoData>? = null;
    var mPreviousItem: ExamItem? = null;
    var mCurrentItem: ExamItem? = null;
    var mNextItem: ExamItem? = null;

    // 待播放队列：由 loadGroup 和 II1l1Ilii 填充，advanceGroup 时消费
    val mExamQueue = LinkedBlockingQueue<ExamItem>();

    // 默认状态
    val mDefaultMode = MODE_DEFAULT;
    /**
     * Holds one of the MODE_ constants, set by playUrlWithMode and read by handleMode on
     * completion; the initial 0 matches no branch, so a completion before any play does nothing.
     */
    var mPlayMode = 0;

    // 状态标志
    var mVideoReady = AtomicBoolean(false);
    /**
     * Set by onAnswerWebCallback once new data has been queued; cleared by advanceGroup.
     */
    var mDataReady = AtomicBoolean(false);
    var mSessionFlag = AtomicBoolean(false);
    var mHintShowing = false;
    /**
     * Toggled by onPause/onResume; if the player reaches STATE_PLAYING while this is true,
     * playback is paused again.
     */
    var mIsPaused = false;
    var mIsPrepared = false;

    // 配置
    var mHintEnabled = true;
    var mLoadTimerEnabled = true;
    var mStatsEnabled = true;
    var mAutoAdvance = false;
    /**
     * Written only through onVisibilityChanged; gates auto-play in advanceGroup, resumePlayback
     * and the load timeout.
     */
    var mAutoPlayEnabled = true
        private set

    /**
     * Each timer Observable is created once and reused; every start disposes the previous
     * subscription first, so at most one of each is pending.
     */
    private var mHintTimer: Observable<Long>? = null;
    private var mHintDisposable: Disposable? = null;
    private var mLoadTimer: Observable<Long>? = null;
    private var mLoadDisposable: Disposable? = null;

    var mCoverView: ImageView? = null;
    /**
     * Makes each readiness flag's set-and-check atomic against the other flag's, so one pair of
     * signals triggers advanceGroup once.
     */
    val mLock = Any();

    /**
     * 30 秒后若仍未准备好且允许自动播放，则回调 Il1l(true)
     */
    private fun startLoadTimer() {
        if (mLoadTimer == null) {
            mLoadTimer = Observable.timer(30, TimeUnit.SECONDS);
        }
        mLoadDisposable?.dispose()
        mLoadDisposable = mLoadTimer!!
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Runs on the main thread. setVideoVisible(true) here only sets mStatsEnabled to
                // true.
                if (!mIsPrepared && mAutoPlayEnabled) {
                    setVideoVisible(true)
                }
            }
    }

    /**
     * Disposing does nothing if the timer was never started.
     */
    fun cancelLoadTimer() {
        mLoadDisposable?.dispose()
    }

    open fun pausePlayback() {
        cancelHintTimer();
        mVideoView?.pause()
    }

    /**
     * Example: current A, next B, queue [C] gives previous A, current B, next C and an empty
     * queue. If next was null, it is polled now, so items queued since the last advance are still
     * used. If both are null, current becomes null and nothing is bound or played.
     */
    open fun advanceGroup() {
        mVideoReady.set(false)
        mDataReady.set(false)
        mSessionFlag.set(false)
        mIsPrepared = false;

        // 记录前一个组
        mPreviousItem = mCurrentItem

        // next 已在提前阶段从队列拉出并预加载好，直接升为 current
        if (mNextItem == null) {
            mNextItem = mExamQueue.poll()
        }
        mCurrentItem = mNextItem

        // 从队列取出新的 next
        mNextItem = mExamQueue.poll()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (if (mCurrentItem == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else JsonUtils.formatJson(JSON.toJSONString(mCurrentItem)))
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (if (mNextItem == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else JsonUtils.formatJson(JSON.toJSONString(mNextItem)))
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + JsonUtils.formatJson(JSON.toJSONString(mExamQueue))

        val currentItem = mCurrentItem;
        if (currentItem != null) {
            bindQuestionData(currentItem);
            val currentUrl = currentItem.playUrl;
            // bindQuestionData always runs for a non-null current; the video starts only for a
            // non-empty URL with auto-play on.
            if (!currentUrl.isNullOrEmpty() && mAutoPlayEnabled) {
                playUrlWithMode(currentUrl, MODE_PLAY, currentItem)
            }
        }

        // Preloading next means its later MODE_PLAY call can take the cached path from
        // VideoPreloadCache.evict.
        val item = mNextItem
        if (item != null) {
            val url = item.playUrl
            if (!url.isNullOrEmpty()) {
                VideoPreloadCache.getInstance().preloadAsync(url, item.examId)
            }
        }
    }

    // 组切换时回调，由子类实现
    abstract fun bindQuestionData(currentItem: ExamItem)

    fun cancelHintTimer() {
        mHintDisposable?.dispose()
    }

    /**
     * 60 秒后播放当前题目的视频
     */
    fun startHintTimer() {
        if (mHintTimer == null) {
            mHintTimer = Observable.timer(60, TimeUnit.SECONDS);
        }
        mHintDisposable?.dispose()
        mHintDisposable = mHintTimer!!
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                playCurrent()
            }
    }

    /**
     * Does nothing when there is no current item or its URL is empty.
     */
    fun playCurrent() {
        val currentItem = mCurrentItem ?: return;
        val url = currentItem.playUrl
        if (!url.isNullOrEmpty()) {
            playUrlWithMode(url, MODE_PLAY, currentItem)
        }
    }

    /**
     * The video view is added before the cover, so the cover is drawn above it until hideCover
     * runs.
     */
    private fun setupViews() {
        val examsInit = RxChain.builder()
            .debugFlags(DebugFlags.current())
            .mainSchedulerProvider(MainSchedulerProvider.getInstance())
            .schedulerProvider(SchedulerProvider.getInstance())
            .build();
        RequestDispatcher.initialize(examsInit);
        mVideoView = MyVideoView(context);
        mVideoView?.let {
            it.setScreenScaleType(PLAYER_TYPE)
            it.setLooping(false)
            it.addOnStateChangeListener(this);
            it.setOnClipListener(this)
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        };
        mCoverView = ImageView(context)
        (mCoverView as ImageView).scaleType = ImageView.ScaleType.CENTER_CROP;
        (mCoverView as ImageView).setImageResource(R.drawable.gz_answer_defult_video_cover);
        addView(mCoverView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }


    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            BaseVideoView.STATE_ERROR -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            // The cover is hidden only when playback really shows; if paused meanwhile, playback
            // stops and the cover stays.
            BaseVideoView.STATE_PLAYING -> {
                if (mIsPaused) {
                    pausePlayback()
                } else {
                    hideCover()
                }
            }

            BaseVideoView.STATE_PLAYBACK_COMPLETED -> {
                handleMode();
            }
        }
    }

    /**
     * Chooses the follow-up when a clip completes.
     */
    private fun handleMode() {
        when (mPlayMode) {
            MODE_PLAY -> {
                // After the question clip, a KeyRotator URL plays in MODE_LOAD with no item, so no
                // bridge update or load timer; the hint timer later replays the current clip.
                playUrlWithMode(
                    KeyRotator.getInstance().pickTertiaryKey(),
                    MODE_LOAD,
                    null
                )
                if (mHintEnabled) {
                    startHintTimer()
                }
            }

            MODE_LOAD -> {
                // MODE_LOAD completing starts another key URL, so this mode keeps repeating until
                // another mode is set.
                playUrlWithMode(
                    KeyRotator.getInstance().pickTertiaryKey(),
                    MODE_LOAD,
                    null
                )
            }

            // Mirrors onAnswerWebCallback: whichever side arrives second sees both flags true and
            // advances; advanceGroup then clears both.
            MODE_WAIT -> {
                synchronized(mLock) {
                    mVideoReady.set(true)
                    if (mDataReady.get()) {
                        advanceGroup()
                    }
                }
            }

            MODE_HOLD -> {
                synchronized(mLock) {
                    mVideoReady.set(true)
                    if (mDataReady.get()) {
                        advanceGroup()
                    }
                }
            }

            // Reports stats only; the group is not advanced from this mode.
            MODE_FINISH -> {
                ExamGroupJsBridge.sendGroupStats(
                    mWebView,
                    mCurrentItem,
                    mDefaultMode,
                    mStatsEnabled,
                    mAutoAdvance,
                    mHintShowing,
                    true
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    override fun onResume() {
        mIsPaused = false;
    }

    override fun onPause() {
        mIsPaused = true;
    }

    /**
     * Cancels both timers and releases the player; later bridge calls get a null WebView.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelHintTimer()
        cancelLoadTimer()
        mVideoView?.release()
        mWebView = null;
    }

    override fun onPlayerStateChanged(flag: Int) {

    }

    override fun setVideoData(finished: VideoInitBean?) {

    }

    open fun resumePlayback() {
        if (mAutoPlayEnabled) {
            mVideoView?.resume()
        }
    }

    private fun hideCover() {
        mCoverView?.visibility = GONE;
    }

    private fun showCover() {
        mCoverView?.visibility = VISIBLE;
    }

    override fun onClipPrepared() {

    }

    override fun onClipCompleted() {

    }

    override fun onVisibilityChanged(autoPlay: Boolean) {
        mAutoPlayEnabled = autoPlay;
    }

    override fun setVideoVisible(statsEnabled: Boolean) {
        mStatsEnabled = statsEnabled;
    }

    /**
     * isSameUrl is compared before mPlayMode changes. MODE_PLAY takes its path from evict(url),
     * other modes from getCachePath(url).
     */
    fun playUrlWithMode(url: String, mode: Int, examItem: ExamItem? = null) {
        val isSameUrl = mVideoView?.url == url
        mPlayMode = mode;
        val cachedUrl =
            if (mode == MODE_PLAY) VideoPreloadCache.getInstance().evict(url)
            else VideoPreloadCache.getInstance().getCachePath(url)
        // The same URL replays without reloading or showing the cover, and cachedUrl goes unused.
        // A new URL shows the cover until STATE_PLAYING hides it.
        if (isSameUrl) {
            mVideoView?.replay(true)
        } else {
            showCover()
            mVideoView?.play(cachedUrl, url)
        }
        // Only MODE_PLAY tells the web page about the item and arms the 30-second load timeout.
        if (mode == MODE_PLAY) {
            ExamGroupJsBridge.sendGroupUpdate(mWebView, examItem, mAutoAdvance)
            if (mLoadTimerEnabled) {
                startLoadTimer()
            }
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cachedUrl
    }

    override fun dispatchTouch(event: MotionEvent) {
        super.dispatchTouchEvent(event)
    }


    /**
     * A null bean is ignored entirely. Otherwise the GameAdManager totals are updated first.
     */
    override fun onAnswerWebCallback(examInfo: AnswerWebCallbackBean?) {
        if (examInfo != null) {
            GameAdManager.getInstance()
                .setAnswerExamTotal(examInfo.answerExamTotal);
            GameAdManager.getInstance()
                .setCorrectTotal(examInfo.correctTotal);
            GameAdManager.getInstance()
                .setCorrectPerChallenge(examInfo.currChallengeCorrect)
            if (examInfo.exams != null && examInfo.exams.isNotEmpty()) {
                // Non-null exams are appended to the queue's tail; unlike loadGroup, the existing
                // queue is kept.
                for (item in examInfo.exams) {
                    if (item != null) {
                        mExamQueue.offer(item)
                    }
                }
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (if (examInfo.exams == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else JsonUtils.formatJson(JSON.toJSONString(examInfo.exams)))
            // The data half of the handshake in handleMode.
            synchronized(mLock) {
                mDataReady.set(true)
                if (mVideoReady.get()) {
                    advanceGroup()
                }
            }
        }
    }

    /**
     * Clears video readiness, so the next advance must wait for another wait/hold completion.
     */
    override fun onVideoReset() {
        mIsPrepared = false;
        mVideoReady.set(false);
    }

    // 进入答题状态时回调：题目与选项出现，子类在此播放入场动画
    open fun onQuestionShown() {
        setQuestionVisible(true)
        setSelectionVisible(true)
    }

    // 准备作答：解锁本题并进入答题状态
    fun prepareAnswer() {
        // Clears mSessionFlag before the question and options become visible.
        mSessionFlag.set(false)
        onQuestionShown()
    }

    /**
     * findViewById searches this view's subtree; if a subclass has not added that id, the ?. call
     * does nothing.
     */
    fun setQuestionVisible(visible: Boolean) {
        findViewById<View>(R.id.question_content_stv)?.visibility = if (visible) VISIBLE else GONE
    }

    fun setSelectionVisible(visible: Boolean) {
        findViewById<View>(R.id.question_container)?.visibility = if (visible) VISIBLE else GONE
    }

    // 本题带奖励时显示广告标签
    fun showAdLabel(show: Boolean) {
        findViewById<View>(R.id.ad_label_iv)?.visibility = if (show) VISIBLE else GONE
    }

    // 超时提交所用的选项下标，不对应任何选项
    fun timeoutIndex(): Int = -1

    /**
     * The queue is replaced only when the group has exams; otherwise items already queued are
     * polled. Example: exams [A,B,C] gives current A, next B (preloaded) and queue [C]. With one
     * exam, next keeps its earlier value.
     */
    fun loadGroup(bean: VideoInitBean, enableAd: Boolean) {
        val examGroupInfo = bean.examGroupInfo
        // 填充队列
        if (examGroupInfo != null && !examGroupInfo.exams.isNullOrEmpty()) {
            mExamQueue.clear()
            mExamQueue.addAll(examGroupInfo.exams)
        }
        // 拉出第一组为 current、第二组为 next（next 立即预加载）
        mExamQueue.poll()?.let { mCurrentItem = it }
        mExamQueue.poll()?.let {
            mNextItem = it
            val nextUrl = it.playUrl
            if (!nextUrl.isNullOrEmpty()) {
                VideoPreloadCache.getInstance().preloadAsync(nextUrl, it.examId)
            }
        }
        if (enableAd) {
            KeyRotator.getInstance().activateAll()
        }
    }

    /**
     * The mode values are distinct and matched by handleMode; PLAYER_TYPE goes to
     * setScreenScaleType, and MODE_DEFAULT is sent as the default mode in group stats.
     */
    companion object {
        const val MODE_PLAY = 1

        const val MODE_LOAD = 2

        const val MODE_WAIT = 3

        const val MODE_HOLD = 4

        const val MODE_DEFAULT = 5

        const val PLAYER_TYPE = 6

        const val MODE_FINISH = 7
    }
}
