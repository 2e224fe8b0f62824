/*
 * Shows a timed two-option quiz over the base video view: it inflates a selection layout, binds a
 * question's first two answers in random order, slides the question in and then counts down once
 * per second. In the last three seconds the question number pulses, and when time runs out a
 * timeout answer is submitted. A tap or the timeout goes through submitAnswer, which stops the
 * countdown, marks both options, picks a playback key and mode by outcome and reports stats
 * through the JS bridge. setVideoData and onVisibilityChanged share a lock, an isDataReady flag
 * and a pendingActions queue, so a show that comes before the data is loaded runs once loading
 * ends. refreshAnswerState shows or hides a finger hint on the correct option, and
 * onPause/onResume skip resuming playback when the top activity fails a class-name prefix check.
 */
package com.syvetor.answer.video

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.manager.SoundPoolManager
import com.syvetor.answer.view.SelectionStrokeTextView2
import com.syvetor.answer.view.TimeOutProgressBarView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ExamGroupJsBridge
import unnamed.GameAdManager
import unnamed.KeyRotator
import unnamed.StringDecoder

/**
 * 挑战赛视频视图
 */
class ChallengeAnswerVideoView(
    context: Context,
    webView: WebView,
    videoInitBean: VideoInitBean
) : BaseAnswerVideoView(context, webView, videoInitBean), View.OnClickListener {

    /**
     * Root of the inflated selection layout. The lazy views below look themselves up in it on
     * first access and keep the result, so touching one before inflateSelectionLayout runs would
     * cache null for good.
     */
    private var selectionView: View? = null
    private val questionContainer: View? by lazy { selectionView?.findViewById(R.id.question_container) }
    private val questionNumCl: View? by lazy { selectionView?.findViewById(R.id.question_num_cl) }
    private val answerTimeoutProgressBar: TimeOutProgressBarView? by lazy { selectionView?.findViewById(R.id.answer_timeout_progress_bar) }
    private val timeOutSecondTv: TextView? by lazy { selectionView?.findViewById(R.id.time_out_second_tv) }
    private val questionContentView: TextView? by lazy { selectionView?.findViewById(R.id.question_content_stv) }
    private val selection1View: SelectionStrokeTextView2? by lazy { selectionView?.findViewById(R.id.selection_1_stv) }
    private val selection2View: SelectionStrokeTextView2? by lazy { selectionView?.findViewById(R.id.selection_2_stv) }
    private val selection1FingerLightIv: ImageView? by lazy { selectionView?.findViewById(R.id.selection_1_finger_light_iv) }
    private val selection1FingerIv: ImageView? by lazy { selectionView?.findViewById(R.id.selection_1_finger_iv) }
    private val selection2FingerLightIv: ImageView? by lazy { selectionView?.findViewById(R.id.selection_2_finger_light_iv) }
    private val selection2FingerIv: ImageView? by lazy { selectionView?.findViewById(R.id.selection_2_finger_iv) }

    // 倒计时逻辑
    private var countdownDisposable: Disposable? = null

    /**
     * Built once on first use and then subscribed again for each countdown. Every subscription
     * starts over from 1, and the number of ticks comes from the timeout read when the observable
     * was first built.
     */
    private var countdownObservable: Observable<Long>? = null

    // 缓存动画防止内存抖动
    private var slideInAnimation: Animation? = null

    // 缓存动画防止内存抖动
    private var pulseAnimation: Animation? = null

    // 收缩还原动画
    private var shrinkAnimation: Animation? = null

    // 手指动画
    private var fingerAnimatorSet: AnimatorSet? = null
    /**
     * Both hint animator sets stay null until the first playFingerAnimation, so other methods
     * reach them through safe calls.
     */
    private var lightAnimatorSet: AnimatorSet? = null

    /**
     * 初始化视图
     */
    init {
        // 1.初始化选项布局
        inflateSelectionLayout()
        // 2.隐藏问题UI
        setQuestionVisible(false)
        // 3.隐藏选项区域
        setSelectionVisible(false)
        // 4.如果题目存在，立即绑定数据
        mCurrentItem?.let { bindQuestionData(it) }
        // 5.加载答题音效
        SoundPoolManager.instance.loadWarnSound()
    }

    /**
     * 播放选项滑动入场动画
     */
    private fun playSlideInAnimation() {
        // The animation and its listener are created only once. Its start resets the countdown
        // display and its end starts the countdown, so every slide-in leads into a fresh
        // countdown.
        if (slideInAnimation == null) {
            // RELATIVE_TO_SELF with 1f starts the container one full width of itself to the right,
            // and it slides to its laid-out position.
            slideInAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f, // fromX: 从右侧 100% 位置进入
                Animation.RELATIVE_TO_SELF, 0f, // toX: 到最终位置 0%
                Animation.RELATIVE_TO_SELF, 0f, // fromY
                Animation.RELATIVE_TO_SELF, 0f  // toY
            ).apply {
                duration = 500
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // 每次动画开始前，重置倒计时显示
                        resetCountdownDisplay()
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // 滑动结束，正式开启倒计时
                        startCountdown()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }
        // Starting the same cached Animation again restarts it, and the listener fires again each
        // time.
        questionContainer?.startAnimation(slideInAnimation)
    }

    /**
     * 结合放大与恢复原大小动画
     */
    private fun playPulseAnimation() {
        // When the number view is missing, nothing pulses and no warn sound plays.
        val target = questionNumCl ?: return

        if (pulseAnimation == null) {
            // 1. 放大动画：1.0 -> 1.25，时长 300ms
            pulseAnimation = ScaleAnimation(
                1.0f, 1.25f, 1.0f, 1.25f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 300
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    // The warn sound plays when the grow phase ends, then the cached shrink runs
                    // from 1.25 back to 1.0. Each pulse takes 600 ms, which fits inside one
                    // 1-second tick.
                    override fun onAnimationEnd(animation: Animation?) {
                        SoundPoolManager.instance.playWarnSound()
                        // 2. 放大结束后，执行“恢复原大小”动画（缓存复用）
                        if (shrinkAnimation == null) {
                            shrinkAnimation = ScaleAnimation(
                                1.25f, 1.0f, 1.25f, 1.0f,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f
                            )
                            shrinkAnimation!!.duration = 300
                        }
                        target.startAnimation(shrinkAnimation)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }

        // 开始执行放大动画
        target.startAnimation(pulseAnimation)
    }

    /**
     * 启动倒计时
     */
    private fun startCountdown() {
        // The progress bar is given the same timeout in seconds that the tick logic below uses.
        answerTimeoutProgressBar?.startCountdown(GameAdManager.getInstance().answerTimeoutSec.toInt(), 0)
        val duration = GameAdManager.getInstance().answerTimeoutSec.toLong()
        if (null == countdownObservable) {
            // intervalRange(1, duration, 1, 1, SECONDS) emits 1..duration, the first value after
            // one second. With a timeout of 10, it emits 1 through 10 at seconds 1 through 10.
            // Timing runs on the io scheduler and values are delivered on the main thread. A count
            // of 0 emits nothing.
            countdownObservable = Observable.intervalRange(
                1, // 起始数字
                duration,   // 计数次数
                1, // 初始延迟
                1, // 间隔
                TimeUnit.SECONDS
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }


        // Dropping the earlier subscription keeps repeated calls (slide-in end, show, reset) from
        // running two countdowns at once.
        countdownDisposable?.dispose()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + duration
        // remaining = duration - tick. With duration 10, ticks 7, 8 and 9 leave 3, 2 and 1 and
        // each one pulses, and tick 10 leaves 0 and submits the timeout answer.
        countdownDisposable = countdownObservable!!.subscribe { currentSecond ->
            val remaining = duration - currentSecond
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + remaining

            // 更新秒数显示
            timeOutSecondTv?.text = "$remaining"

            // --- 逻辑判定 ---

            // 超时：按超时选项提交
            if (currentSecond >= duration) {
                // The timeout is submitted with timeoutIndex() and empty text. submitAnswer sends
                // it down its timeout branch.
                submitAnswer(timeoutIndex(), "")
            } else if (remaining >= 1 && remaining < 4) {
                playPulseAnimation()
            }


        }
    }

    /**
     * 重置倒计时UI显示
     */
    private fun resetCountdownDisplay() {
        // Shows the full timeout value before the countdown starts, matching what bindQuestionData
        // writes.
        timeOutSecondTv?.text = "${GameAdManager.getInstance().answerTimeoutSec}"
        answerTimeoutProgressBar?.reset()
    }

    /**
     * 停止倒计时
     */
    private fun stopCountdown() {
        // Only the subscription and the bar stop. A later startCountdown subscribes again from the
        // first tick.
        countdownDisposable?.dispose()
        answerTimeoutProgressBar?.pause()
    }

    /**
     * 计算并提交答案
     */
    private fun submitAnswer(clickIndex: Int, clickedText: String) {
        // Once the session flag is set, later taps and timeouts are ignored. This return comes
        // before stopCountdown, so the countdown is not touched here.
        if (mSessionFlag.get()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        stopCountdown()

        // From here on the countdown is already stopped, even if there is no item or no answers.
        val currentQuestion = mCurrentItem ?: return
        val answers = currentQuestion.answerVos
        if (answers.isNullOrEmpty()) return

        var correctAnswerText = ""
        var answersIndex = 0
        // answersIndex ends as the last position whose name equals the clicked text, or 0 when
        // none match. correctAnswerText ends as the name of the last answer flagged correct.
        answers.forEachIndexed { index, item ->
            if (item.answerName == clickedText) {
                answersIndex = index
            }
            if (item.correct) {
                correctAnswerText = item.answerName
            }
        }

        // Correctness is decided by comparing names, not by the index that was tapped.
        val isReal = correctAnswerText == clickedText

        // 统计
        // 未开始答题时：只上报统计后直接返回
        if (!mStatsEnabled) {
            // When stats are disabled, the answer is only reported with false and the method
            // returns without setting the session flag, so later submissions still get through.
            ExamGroupJsBridge.sendGroupStats(mWebView, currentQuestion, answersIndex, false, mAutoAdvance, mHintShowing)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        // Set before the branches, so both the timeout and the tap outcomes block any further
        // submission.
        mSessionFlag.set(true)
        // 广告判定
        if (clickIndex == timeoutIndex()) {
            // Timeout branch: both options are shown with false, the key is played in MODE_FINISH,
            // and no stats are sent.
            playUrlWithMode(KeyRotator.getInstance().pickSenaryKey(), MODE_FINISH)
            selection1View?.showResult(false)
            selection2View?.showResult(false)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        } else {
            // Index 0 marks selection1View as the chosen option, and any other index marks
            // selection2View.
            if (clickIndex==0){
                selection1View?.showResult(true)
                selection2View?.showResult(false)
            }else{
                selection1View?.showResult(false)
                selection2View?.showResult(true)
            }

            // A correct answer plays the primary key in MODE_WAIT, and a wrong one plays the
            // secondary key in MODE_HOLD.
            if (isReal) {
                playUrlWithMode(KeyRotator.getInstance().pickPrimaryKey(),MODE_WAIT)
            } else {
                playUrlWithMode(KeyRotator.getInstance().pickSecondaryKey(),MODE_HOLD)
            }
            // Tapped answers are reported with true, unlike the disabled-stats path above.
            ExamGroupJsBridge.sendGroupStats(mWebView, mCurrentItem, answersIndex, true, mAutoAdvance, mHintShowing)
            mSessionFlag.set(true)
        }

    }

    /**
     * Sets mHintShowing first, which cancelFingerAnimation checks later. The two animator sets are
     * shared and retargeted, so only one option can show the hint at a time.
     */
    private fun playFingerAnimation(index: Int) {
        mHintShowing = true
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // 1. 懒加载需要的动画集
        if (fingerAnimatorSet == null) {
            // The cast expects both animator resources to have a set as their root.
            fingerAnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.finger_animator) as AnimatorSet
        }
        if (lightAnimatorSet == null) {
            lightAnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.light_animator) as AnimatorSet
        }

        // 2. 准备资源
        if (0 == index) {
            selection1FingerLightIv?.visibility = View.VISIBLE
            selection1FingerIv?.visibility = View.VISIBLE
            lightAnimatorSet?.setTarget(selection1FingerLightIv)
            fingerAnimatorSet?.setTarget(selection1FingerIv)
        } else {
            selection2FingerLightIv?.visibility = View.VISIBLE
            selection2FingerIv?.visibility = View.VISIBLE
            lightAnimatorSet?.setTarget(selection2FingerLightIv)
            fingerAnimatorSet?.setTarget(selection2FingerIv)
        }
        lightAnimatorSet?.start()
        fingerAnimatorSet?.start()
    }

    /**
     * Works only while a hint is marked as showing. The four hint images are hidden only if either
     * set was started, and otherwise they keep their visibility.
     */
    private fun cancelFingerAnimation() {
        if (mHintShowing) {
            mHintShowing = false
            cancelHintTimer()
            if(fingerAnimatorSet?.isStarted == true || lightAnimatorSet?.isStarted == true) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                // Both sets are inflated together in playFingerAnimation, so if either one has
                // started, both are non-null here.
                fingerAnimatorSet!!.cancel()
                lightAnimatorSet!!.cancel()
                selection1FingerLightIv?.visibility = View.GONE
                selection1FingerIv?.visibility = View.GONE
                selection2FingerLightIv?.visibility = View.GONE
                selection2FingerIv?.visibility = View.GONE
            }
        }
    }

    private fun inflateSelectionLayout() {
        // Inflated with attachToRoot false, then added with match-parent params. The lazy lookups
        // that follow run here for the first time, after selectionView is set.
        selectionView = LayoutInflater.from(context).inflate(R.layout.gz_answer_challenge_selection_layout, this, false)
        addView(selectionView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        selection1View?.setOnClickListener(this)
        selection2View?.setOnClickListener(this)
    }

    /**
     * Returns when stats are disabled or the session is done, and also while either hint set is
     * running, so a hint that is playing is never restarted.
     */
    override fun refreshAnswerState(isAnswering: Boolean) {
        // 未开始答题 或 已经获得奖励 - 直接返回
        if (!mStatsEnabled || mSessionFlag.get()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        val animatorSet = fingerAnimatorSet
        val lightAnimators = lightAnimatorSet
        if(animatorSet?.isRunning == true || lightAnimators?.isRunning == true) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        if (isAnswering) {
            // 播放正确答案动画
            val currentCourse = mCurrentItem
            if (currentCourse != null) {
                val answers = currentCourse.answerVos
                if (!answers.isNullOrEmpty()) {
                    // Options are shuffled in bindQuestionData, so the correct option's index
                    // comes from option 1's shown text: 0 if it equals the correct answer's name,
                    // otherwise 1. With no correct item the index stays 0.
                    val selectedText = selection1View?.getAnswerText() ?: ""

                    // 找到正确答案所在的选项下标
                    var correctAnswerIndex = 0
                    for (item in answers) {
                        if (item.correct) {
                            correctAnswerIndex = if (selectedText == item.answerName) 0 else 1
                            break
                        }
                    }
                    playFingerAnimation(correctAnswerIndex)
                }
            }
        } else {
            // 继续当前答题，则需要停止动画
            cancelFingerAnimation()
        }
    }

    // 标记当前是否有“待显示”的任务
    private var isPendingShow = AtomicBoolean(false)

    // 用于同步“显示”和“数据加载”的锁
    private val lock = Any()

    // 状态标记：数据是否已就绪
    private var isDataReady = AtomicBoolean(false)

    /**
     * The flags are set before the lock is taken. isPendingShow sends the next show through the
     * synced path, and isDataReady stays false until the locked load ends. A null bean changes
     * neither flag.
     */
    override fun setVideoData(bean: VideoInitBean?) {
        super.setVideoData(bean)
        if (bean == null) {
            return
        }
        // 开启显示流程
        isPendingShow.set(true)
        isDataReady.set(false)

        synchronized(lock) {
            // 同步题目数据到缓存
            loadGroup(bean, false)

            GameAdManager.getInstance().bindVideoInit(bean)

            mCurrentItem?.let { bindQuestionData(it) }

            // 如果有待执行的显示逻辑，现在执行
            pendingActions.forEach { it.invoke() }
            // Queued show actions run inside the lock, after the question is bound and before
            // playCurrent. Clearing the queue afterwards makes each action run only once.
            pendingActions.clear()

            playCurrent()
            isDataReady.set(true)
        }
    }


    /**
     * compareAndSet consumes the pending flag, so only the first show after setVideoData syncs. A
     * show that waits on the lock while setVideoData holds it finds isDataReady true afterwards.
     * The queue covers a show that takes the lock first.
     */
    override fun onVisibilityChanged(show: Boolean) {
        super.onVisibilityChanged(show)
        if (show) {
            // 只有当前有“显示任务”挂起时才走同步流程
            if (isPendingShow.compareAndSet(true, false)) {

                synchronized(lock) {
                    if (isDataReady.get()) {
                        // 数据已经好了，立即执行
                        prepareAnswer()
                        startCountdown()
                    } else {
                        // 数据还没好，挂起这个任务
                        pendingActions.add  {
                            prepareAnswer()
                            startCountdown()
                        }
                    }
                }
            } else{
                // With no pending show, the answer is prepared and the countdown starts right
                // away.
                prepareAnswer()
                startCountdown()
            }

        } else {
            // 隐藏逻辑
            pausePlayback()
            // Hiding pauses both playback and the countdown. The next show starts the countdown
            // again from the first tick.
            stopCountdown()
        }
    }

    /**
     * 挂起任务的容器
     */
    private var pendingActions = CopyOnWriteArrayList<() -> Unit>()

    /**
     * playCurrent always runs. The question is rebound, which reshuffles the options, and the
     * countdown restarts only when there is a current item.
     */
    override fun onVideoReset() {
        super.onVideoReset()
        playCurrent()
        mCurrentItem?.let {
            bindQuestionData(it)
            prepareAnswer()
            startCountdown()
        }
    }

    override fun onQuestionShown() {
        super.onQuestionShown()
        // The countdown starts when this slide-in ends, through the listener in
        // playSlideInAnimation.
        playSlideInAnimation()
    }


    /**
     * 绑定试题内容
     */
    override fun bindQuestionData(currentCourse: ExamGroupDto.ExamItem) {
        // Resets the timer text and both option views before checking the answers, so with fewer
        // than two answers the options stay reset and empty.
        timeOutSecondTv?.text = "${GameAdManager.getInstance().answerTimeoutSec}"
        questionContentView?.text = currentCourse.question ?: ""
        // 显示广告标签
        showAdLabel(GameAdManager.getInstance().shouldShowAnswerAd())
        SelectionStrokeTextView2.resetCachedRandom()
        selection1View?.resetViews()
        selection2View?.resetViews()

        val answerList = currentCourse.answerVos
        if (answerList == null || answerList.size < 2) {
            return
        }
        // Picks 0 or 1 to decide the order. With 1, option 1 shows answers[1] and option 2 shows
        // answers[0]. Any answers after the second are not shown.
        val isFirstSelection = (0 until 2).random().toInt()
        val tmpAnswer = answerList[isFirstSelection]
        selection1View?.setAnswer(tmpAnswer.answerName, tmpAnswer.correct)
        val tmpAnswer2 = answerList[if (isFirstSelection == 0) 1 else 0]
        selection2View?.setAnswer(tmpAnswer2.answerName, tmpAnswer2.correct)
    }

    override fun onClick(v: View?) {
        // The view id maps to index 0 or 1, which submitAnswer uses to mark the chosen option.
        when (v?.id) {
            R.id.selection_1_stv -> {
                submitAnswer(0, selection1View?.getAnswerText() ?: "")
            }

            R.id.selection_2_stv -> {
                submitAnswer(1, selection2View?.getAnswerText() ?: "")
            }
        }
    }

    // 是否是需要过滤的 Activity
    private var isActivityExcluded = false

    private companion object {
        /**
         * Delay in milliseconds before the top activity is checked after a pause.
         */
        private const val INTERVAL_DELAY = 500
    }
    override fun onPause() {
        super.onPause()
        // The check runs on the UI thread 500 ms later, so it sees whichever activity is on top at
        // that moment.
        ThreadUtils.runOnUiThreadDelayed({checkActivity()},INTERVAL_DELAY.toLong())
    }

    private fun checkActivity() {
        // 通过 Utils 获取最顶层的 Activity
        val topActivity = ActivityUtils.getTopActivity()
        topActivity?.let {
            // 检查类名前缀是否匹配
            val className = topActivity.javaClass.canonicalName ?: ""
            if (!className.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                // 前缀不匹配的 Activity，标记为过滤状态
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + topActivity.javaClass.canonicalName
                isActivityExcluded = true
            } else {
                isActivityExcluded = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only if the last check did not flag the top activity. Clearing the flag
        // afterwards limits its effect to this single resume.
        if (!isActivityExcluded) {
            // 只有非过滤 Activity 才恢复
            resumePlayback()
        }
        isActivityExcluded = false
    }
}
