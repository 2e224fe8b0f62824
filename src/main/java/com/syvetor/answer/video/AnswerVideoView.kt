/*
 * Shows a two-choice video quiz question in a full-size overlay placed over the base video view.
 * The overlay has a question panel that slides in, a finger hint that points at the correct
 * choice, and an icon from GameAdManager's icon URL on one choice. Construction inflates the
 * overlay, shows the video and binds the current item, and bindQuestionData shuffles the first two
 * answers between the two slots. Visibility changes and refreshAnswerState start and stop the
 * hint, which moves to whichever slot holds the correct answer. A click goes through handleAnswer,
 * which uses mSessionFlag so one question takes one answer, plays by correctness and reports the
 * choice to the web view through ExamGroupJsBridge.
 */
package com.syvetor.answer.video

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources

import com.bumptech.glide.Glide
import com.syvetor.answer.R
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.view.CustomStrokeTextView
import com.syvetor.answer.view.SelectionStrokeTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.ExamGroupJsBridge
import unnamed.GameAdManager
import unnamed.KeyRotator
import unnamed.StringDecoder

/**
 * 视频答题控件：两个选项二选一，带手指引导动画和红包图标
 * */
class AnswerVideoView : BaseAnswerVideoView, View.OnClickListener {

    private var selectionLayout: View? = null

    /**
     * A lazy value is computed only once, so reading any of these views while selectionLayout is
     * still null would keep null for the life of this view.
     */
    private val questionContainer: View? by lazy {
        selectionLayout?.findViewById(R.id.question_container)
    }
    private val questionNumView: CustomStrokeTextView? by lazy {
        selectionLayout?.findViewById(R.id.question_num_stv)
    }
    private val questionContentView: CustomStrokeTextView? by lazy {
        selectionLayout?.findViewById(R.id.question_content_stv)
    }
    private val selection1View: SelectionStrokeTextView? by lazy {
        selectionLayout?.findViewById(R.id.selection_1_stv)
    }
    private val selection2View: SelectionStrokeTextView? by lazy {
        selectionLayout?.findViewById(R.id.selection_2_stv)
    }
    private val selection1RedPocketIv: ImageView? by lazy {
        selectionLayout?.findViewById(R.id.selection_1_red_pocket_iv)
    }
    private val selection2RedPocketIv: ImageView? by lazy {
        selectionLayout?.findViewById(R.id.selection_2_red_pocket_iv)
    }
    private val selection1FingerLightIv: ImageView? by lazy {
        selectionLayout?.findViewById(R.id.selection_1_finger_light_iv)
    }
    private val selection1FingerIv: ImageView? by lazy {
        selectionLayout?.findViewById(R.id.selection_1_finger_iv)
    }
    private val selection2FingerLightIv: ImageView? by lazy {
        selectionLayout?.findViewById(R.id.selection_2_finger_light_iv)
    }
    private val selection2FingerIv: ImageView? by lazy {
        selectionLayout?.findViewById(R.id.selection_2_finger_iv)
    }

    /**
     * Built on first use in startShakeAnimation and reused for every later question.
     */
    private var shakeAnimation: Animation? = null

    /**
     * Loaded once from resources and then pointed at the finger image of whichever slot the hint
     * uses; lightAnimator does the same for the glow image.
     */
    private var fingerAnimator: AnimatorSet? = null

    private var lightAnimator: AnimatorSet? = null

    /**
     * Fallback drawable for a failed Glide load of the icon URL, read from resources once on the
     * first bind that shows the ad video.
     */
    private var redPocketIcon: Drawable? = null

    constructor(context: Context, webView: WebView, videoInitBean: VideoInitBean) : super(
        context, webView, videoInitBean
    )

    /**
     * Order matters: the overlay must exist before bindQuestionData writes into the lazily found
     * views, and with no current item the slots stay empty.
     */
    init {
        addSelectionLayout()
        setVideoVisible(true)
        mCurrentItem?.apply {
            bindQuestionData(this)
        }
    }

    private fun addSelectionLayout() {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.gz_answer_selection_layout, this, false
        )
        // 需先赋值，懒加载的选项控件才能找到
        selectionLayout = view
        selection1View?.setOnClickListener(this)
        selection2View?.setOnClickListener(this)
        // Full-size params make the overlay cover the whole video view.
        addView(view, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    /**
     * 【 进入答题状态时 】
     * */
    override fun onQuestionShown() {
        super.onQuestionShown()
        startShakeAnimation()
    }

    private fun startShakeAnimation() {
        if (null == shakeAnimation) {
            // Offsets are relative to the container's own size, so it starts one full width to the
            // right (1f) and slides back to its laid-out position (0f) over 500 ms, with no
            // vertical movement.
            shakeAnimation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                1f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f
            ).apply {
                duration = 500L
            }
        }
        questionContainer?.startAnimation(shakeAnimation)
    }

    /**
     * Does nothing while an answer is being handled or has been given, when mStatsEnabled is
     * false, or while either hint animator is running, so a running hint is neither restarted nor
     * stopped here.
     */
    override fun refreshAnswerState(visible: Boolean) {
        if (mSessionFlag.get() || !mStatsEnabled || fingerAnimator?.isRunning == true ||
            lightAnimator?.isRunning == true
        ) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        if (visible) {
            mCurrentItem?.apply {
                // 如果动画未开启，开启动画
                answerVos?.takeIf { it.isNotEmpty() }?.let {
                    // The hint slot is found by text, because bindQuestionData shuffles the
                    // answers. With answers [A correct, B] shown as B then A, "B" differs from
                    // "A", which gives index 1. If no answer is marked correct, index stays 0.
                    val text = (selection1View?.text ?: "")
                    var index = 0
                    for (answerVosBean in it) {
                        if (answerVosBean.correct) {
                            // 不相等说明在第2个
                            index = if (text.toString() != answerVosBean.answerName) {
                                1
                            } else 0
                            break
                        }
                    }
                    startFingerAnimation(index)
                }
            }
        } else {
            stopFingerAnimation()
        }
    }

    /**
     * 停止手指动画
     * */
    private fun stopFingerAnimation() {
        // Returns at once when no hint is showing, so repeated calls do no harm; the flag and the
        // hint timer are cleared even when neither animator was started.
        if (!mHintShowing) {
            return
        }
        mHintShowing = false
        cancelHintTimer()
        if (fingerAnimator?.isStarted == true
            || lightAnimator?.isStarted == true
        ) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            fingerAnimator!!.cancel()
            lightAnimator!!.cancel()
            // The views of both slots are hidden, since the finger may have been shown on either
            // one.
            selection1FingerLightIv?.visibility = View.GONE
            selection1FingerIv?.visibility = View.GONE
            selection2FingerLightIv?.visibility = View.GONE
            selection2FingerIv?.visibility = View.GONE
        }
    }

    private fun startFingerAnimation(index: Int) {
        // Set first so that a later stopFingerAnimation call finds a hint to stop.
        mHintShowing = true
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The inflated sets are cached, and setTarget below moves them between slots instead of
        // loading new ones.
        if (null == fingerAnimator) {
            fingerAnimator = AnimatorInflater.loadAnimator(
                context, R.animator.finger_animator
            ) as AnimatorSet
        }
        if (null == lightAnimator) {
            lightAnimator = AnimatorInflater.loadAnimator(
                context, R.animator.light_animator
            ) as AnimatorSet
        }
        if (index == 0) {
            selection1FingerLightIv?.visibility = View.VISIBLE
            selection1FingerIv?.visibility = View.VISIBLE
            lightAnimator?.setTarget(selection1FingerLightIv)
            fingerAnimator?.setTarget(selection1FingerIv)
            lightAnimator?.start()
            fingerAnimator?.start()
        } else {
            selection2FingerLightIv?.visibility = View.VISIBLE
            selection2FingerIv?.visibility = View.VISIBLE
            lightAnimator?.setTarget(selection2FingerLightIv)
            fingerAnimator?.setTarget(selection2FingerIv)
            lightAnimator?.start()
            fingerAnimator?.start()
        }
    }

    override fun bindQuestionData(examItem: ExamGroupDto.ExamItem) {
        // The displayed number comes from GameAdManager's counter, not from the item.
        questionNumView?.text = GameAdManager.getInstance().getNextExamNumber().toString()
        questionContentView?.text = examItem.question ?: ""
        var isFakeData = false
        // The slots are filled only when there are at least two answers, and only the first two
        // are used. With fewer, both slots keep their previous text and isFakeData stays false.
        examItem.answerVos?.takeIf {
            it.size >= 2
        }?.apply {
            // 随机排布
            (0 until 2).random().let { index ->
                selection1View?.text = this[index].answerName
                // The second slot takes the other of the two answers. For example, index 1 puts
                // answer 1 in the first slot and answer 0 in the second, and isFakeData is then
                // true when answer 1 is not correct.
                selection2View?.text = this[if (0 == index) 1 else 0].answerName
                // 正确答案为假
                isFakeData = !this[index].correct
            }
        }
        // Clears any highlight that a previous onAnswerClick left before the new question shows.
        selection1View?.resetAnswerState()
        selection2View?.resetAnswerState()
        // The icon goes on the first slot when its answer is correct or no shuffle happened, and
        // on the second slot otherwise; the other slot's icon is hidden.
        if (GameAdManager.getInstance().shouldShowAdVideo()) {
            showAdLabel(true)
            if (null == redPocketIcon) {
                redPocketIcon = AppCompatResources.getDrawable(
                    context, R.drawable.gz_answer_red_pocket_icon
                )
            }
            // 不管第一个位置是不是 false，都可以用 false 的判断，主要是用于未加载到答案
            if (!isFakeData) {
                selection2RedPocketIv?.visibility = View.GONE
                selection1RedPocketIv?.apply {
                    visibility = View.VISIBLE
                    // The icon is requested only when the image is empty, so a drawable loaded for
                    // an earlier question is kept; Glide sizes the request to the view's current
                    // width and height.
                    if (null == drawable) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        Glide.with(context)
                            .load(GameAdManager.getInstance().getAdIconUrl())
                            .override(width, height)
                            .error(redPocketIcon)
                            .into(this)
                    }
                }
            } else {
                selection1RedPocketIv?.visibility = View.GONE
                selection2RedPocketIv?.apply {
                    visibility = View.VISIBLE
                    if (null == drawable) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        Glide.with(context)
                            .load(GameAdManager.getInstance().getAdIconUrl())
                            .override(width, height)
                            .error(redPocketIcon)
                            .into(this)
                    }
                }
            }
        } else {
            // Without the ad video, the label and both icons are hidden.
            showAdLabel(false)
            selection1RedPocketIv?.visibility = View.GONE
            selection2RedPocketIv?.visibility = View.GONE
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            // While a question is under way, the question entrance replays only if mDataReady
            // holds, checked under mLock; otherwise the hint timer starts again.
            if (mSessionFlag.get()) {
                synchronized(mLock) {
                    if (mDataReady.get()) {
                        onQuestionShown()
                    }
                }
            } else {
                startHintTimer()
            }
        } else {
            // Hiding the view pauses playback.
            pausePlayback()
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Passes on the slot index and the text now shown in that slot. Clicks on other views are
        // ignored, but every click still goes to SensorsDataAutoTrackHelper.
        v?.apply {
            when (id) {
                R.id.selection_1_stv -> {
                    handleAnswer(0, selection1View?.text?.toString() ?: "")
                }

                R.id.selection_2_stv -> {
                    handleAnswer(1, selection2View?.text?.toString() ?: "")
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun handleAnswer(index: Int, answerName: String) {
        // A set mSessionFlag means this question has been answered or is being handled, so the
        // click is dropped.
        if (mSessionFlag.get()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        var correctAnswerName = ""
        var currentIndex = 0
        var selectedIndex = 0
        // With no current item or an empty answer list nothing happens, and the flag stays clear.
        mCurrentItem?.apply examItem@{
            answerVos?.takeIf { it.isNotEmpty() }?.apply {
                // Set before the loop so that a second click is blocked while this one is handled.
                mSessionFlag.set(true)
                // selectedIndex is the position of the clicked text in answerVos, not the
                // on-screen slot. With answers [A, B] shown as B then A, tapping the first slot
                // gives index 0 but selectedIndex 1. If names repeat, the last match and the last
                // correct entry win.
                for (answerVosBean in this) {
                    if (answerVosBean.answerName == answerName) {
                        selectedIndex = currentIndex
                    }
                    if (answerVosBean.correct) {
                        correctAnswerName = answerVosBean.answerName
                    }
                    currentIndex++
                }
                // With mStatsEnabled false, the choice is reported with false instead of true and
                // no feedback or playback happens. The flag is cleared so the question can be
                // answered again, and return@apply then ends the method.
                if (!mStatsEnabled) {
                    ExamGroupJsBridge.sendGroupStats(
                        mWebView,
                        this@examItem,
                        selectedIndex,
                        false,
                        mAutoAdvance,
                        mHintShowing
                    )
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    mSessionFlag.set(false)
                    return@apply
                }
                val isCorrect = correctAnswerName == answerName
                if (index == 0) {
                    selection1View?.onAnswerClick(isCorrect)
                } else {
                    selection2View?.onAnswerClick(isCorrect)
                }
                // A correct answer plays KeyRotator's primary key in MODE_WAIT, and a wrong answer
                // plays the secondary key in MODE_HOLD.
                if (isCorrect) {
                    playUrlWithMode(KeyRotator.getInstance().pickPrimaryKey(), MODE_WAIT)
                } else {
                    playUrlWithMode(KeyRotator.getInstance().pickSecondaryKey(), MODE_HOLD)
                }
                // Stats are sent before stopFingerAnimation, so mHintShowing still tells whether
                // the hint was showing when the answer was given.
                ExamGroupJsBridge.sendGroupStats(
                    mWebView,
                    mCurrentItem,
                    selectedIndex,
                    true,
                    mAutoAdvance,
                    mHintShowing
                )
                // The flag stays set after a counted answer, so later clicks on this question are
                // dropped by the check at the top.
                mSessionFlag.set(true)
                cancelHintTimer()
                stopFingerAnimation()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback follows the host's lifecycle: it pauses here and resumes in onResume.
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        resumePlayback()
    }
}
