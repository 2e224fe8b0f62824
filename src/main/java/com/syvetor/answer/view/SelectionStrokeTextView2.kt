/*
 * Renders one answer option that starts neutral and then reveals a result: background, correct or
 * wrong icon, text colours, a percentage label and a progress bar animated up to that share. The
 * shares come from one companion-level value, drawn at random between 800 and 900 per mille and
 * used by every instance, so the correct share and the other share always add up to MAX_PROGRESS.
 * setAnswer must run before showResult, because the stored selected flag chooses which share and
 * styling apply. Child views exist only after onFinishInflate; before that, every setter is
 * skipped through null-safe calls. Two 80 ms scale animators grow the view by up to 20% and ease
 * it back, and each cancels the other before it starts.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.syvetor.answer.R
import kotlin.jvm.JvmOverloads
import kotlin.random.Random
import kotlin.ranges.IntRange
import unnamed.StringDecoder

/**
 * Answer option view that shows the result icon, the selection percentage
 * and an animated progress bar behind the answer text.
 */

class SelectionStrokeTextView2 @JvmOverloads constructor(

    context: Context,

    attrs: AttributeSet? = null,

    defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Used as the progress bar's max, so progress values are per mille: 1000 is 100.0% and 850
         * is 85.0%.
         */
        const val MAX_PROGRESS = 1000
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Zero means no share has been drawn yet; a drawn value is 800 to 900, so it is never zero
         * again.
         */
        private var cachedRandom: Int = 0
        private var sharedOffset: Int = 0

        private fun randomOffset(): Int {
            val lower = 800
            val upper = 900
            // IntRange includes both ends, giving 101 possible values.
            return IntRange(lower, upper).random(Random.Default)
        }

        // Share of the other answers, in per mille of MAX_PROGRESS
        private fun computeWrongBase(): Int {
            val correct = computeCorrectBase()
            // Example: a correct share of 850 gives 1000 - 850 = 150; given the 800..900 range,
            // this is always between 100 and 200.
            sharedOffset = (MAX_PROGRESS - correct).coerceAtLeast(0)
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$sharedOffset"
            return sharedOffset
        }

        // Share of the correct answer, in per mille; picked once and then reused
        private fun computeCorrectBase(): Int {
            // The share is drawn on the first call and reused afterwards, so the label and the bar
            // match and all instances agree until resetCachedRandom.
            if (cachedRandom == 0) {
                cachedRandom = randomOffset().coerceAtLeast(0)
            }
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$cachedRandom"
            return cachedRandom
        }

        /**
         * Draws the next share at once instead of clearing it to zero.
         */
        fun resetCachedRandom() {
            cachedRandom = randomOffset().coerceAtLeast(0)
        }

        private fun updateProgress(
            isCorrectAnswer: Boolean,
            view: SelectionStrokeTextView2,
            animator: ValueAnimator
        ) {

            // The flag picks which layer of the bar moves: true writes secondaryProgress, false
            // writes the primary progress; the cast needs an int animator such as the one in
            // animateProgress.
            if (isCorrectAnswer) {

                view.progressBar?.secondaryProgress = animator.animatedValue as Int

            } else {

                view.progressBar?.progress = animator.animatedValue as Int

            }
        }

        private fun applyScaleIn(view: SelectionStrokeTextView2, animator: ValueAnimator) {

            // An animated value from 0 to 1 maps to a scale from 1.0 to 1.2; the Float cast needs
            // an ofFloat animator.
            view.scaleX = 1f + (animator.animatedValue as Float) * 0.2f

            view.scaleY = 1f + (animator.animatedValue as Float) * 0.2f

        }

        private fun applyScaleRestore(view: SelectionStrokeTextView2, animator: ValueAnimator) {

            // Remember the scale at the start so it can be eased back to 1
            if (animator.animatedValue as Float == 1f) {

                view.savedScaleX = view.scaleX

                view.savedScaleY = view.scaleY

                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${view.savedScaleX}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${view.savedScaleY}"
            }

            // Example: with a saved scale of 1.2, a value of 0.5 gives 1.1 and 0 gives 1.0.
            view.scaleX = 1f + (view.savedScaleX - 1f) * (animator.animatedValue as Float)

            view.scaleY = 1f + (view.savedScaleY - 1f) * (animator.animatedValue as Float)

            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${view.savedScaleX}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${animator.animatedValue as Float}"

        }
    }

    private var isSelected: Boolean = false
    private var hasFlag: Boolean = false
    private var rootView: View? = null
    private var progressBar: ProgressBar? = null
    private var answerText: TextView? = null
    private var correctIcon: ImageView? = null
    private var wrongIcon: ImageView? = null
    private var percentText: TextView? = null

    private var showAnimator: ValueAnimator? = null
    private var hideAnimator: ValueAnimator? = null

    /**
     * Written only by applyScaleRestore, at the hide animator's first frame.
     */
    private var savedScaleX: Float = 0f
    private var savedScaleY: Float = 0f

    /**
     * Color.parseColor throws IllegalArgumentException on text it cannot parse, so a bad value
     * fails construction of the view.
     */
    private val defaultTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val correctColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val accentColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val percentColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val correctPercentColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val wrongPercentColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * getDrawable can return null, and assigning a null background removes it.
     */
    private val correctBackground: Drawable? = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_correct_bg2)
    private val wrongBackground: Drawable? = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_wrong_bg2)
    private val defaultBackground: Drawable? = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_bg2)
    private val correctProgressDrawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.gz_answer_select_progress_correct_bg)
    private val wrongProgressDrawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.gz_answer_select_progress_wrong_bg)

    private var progressAnimator: ValueAnimator? = null
    private var progressListener: ValueAnimator.AnimatorUpdateListener? = null

    /**
     * Reuses one 500 ms animator for every call, creating it on first use.
     */
    private fun animateProgress(target: Int, isCorrectAnswer: Boolean) {
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator().apply { duration = 500L }
        }
        progressAnimator?.let { animator ->
            progressListener?.let { animator.removeUpdateListener(it) }
            progressListener = ValueAnimator.AnimatorUpdateListener { updated ->
                updateProgress(isCorrectAnswer, this, updated)
            }
            animator.addUpdateListener(progressListener)
            // Cancelling before setIntValues stops an animation still running toward an earlier
            // target; with a single value, the animator treats target as the end value.
            animator.cancel()
            animator.setIntValues(target)
            animator.start()
        }
    }

    private fun startShowAnimation() {
        if (showAnimator == null) {
            showAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 80L
                addUpdateListener { applyScaleIn(this@SelectionStrokeTextView2, it) }
            }
        }
        // Stopping a running hide animation keeps the two animators from writing scale on the same
        // frames.
        hideAnimator?.takeIf { it.isRunning }?.cancel()
        showAnimator?.apply {
            if (isRunning) cancel()
            start()
        }
    }

    private fun startHideAnimation() {
        if (hideAnimator == null) {
            hideAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                duration = 80L
                addUpdateListener { applyScaleRestore(this@SelectionStrokeTextView2, it) }
            }
        }
        // Same as in startShowAnimation, with the roles reversed.
        showAnimator?.takeIf { it.isRunning }?.cancel()
        hideAnimator?.apply {
            if (isRunning) cancel()
            start()
        }
    }

    @SuppressLint("")
    fun setAnswer(answer: String, isSelected: Boolean) {
        answerText?.text = answer
        // Stored for showResult, which uses it to choose between the correct share and the other
        // share.
        this.isSelected = isSelected
        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$answer${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$isSelected"
    }

    fun resetViews() {
        rootView?.background = defaultBackground
        correctIcon?.visibility = View.GONE
        wrongIcon?.visibility = View.GONE
        answerText?.setTextColor(defaultTextColor)
        percentText?.visibility = View.GONE
        progressBar?.visibility = View.GONE
    }

    /**
     * Returns an empty string when the layout has not been inflated.
     */
    fun getAnswerText(): String {
        return answerText?.text?.toString() ?: ""
    }

    @SuppressLint("")
    fun showResult(isCorrect: Boolean) {
        // isCorrect true styles the option fully; within it, the selected option gets the correct
        // look and the others the wrong look. isCorrect false only sets the label and the bar.
        if (isCorrect) {
            if (isSelected == true) {
                rootView?.background = correctBackground
                correctIcon?.visibility = View.VISIBLE
                wrongIcon?.visibility = View.GONE
                answerText?.setTextColor(correctColor)

                // Dividing per mille by 10.0 gives a percent with one decimal, e.g. 850 becomes
                // "85.0%".
                percentText?.text = StringBuilder()
                    .append(computeCorrectBase() / 10.0)
                    .append("%")
                    .toString()
                percentText?.setTextColor(correctPercentColor)
                percentText?.visibility = View.VISIBLE
                progressBar?.let {
                    it.progressDrawable = correctProgressDrawable
                    // Both layers are zeroed so the animation grows from an empty bar instead of
                    // from a leftover value.
                    it.secondaryProgress = 0
                    it.progress = 0
                    it.visibility = View.VISIBLE
                    animateProgress(computeCorrectBase(), false)

                }
            } else {
                // A correct result that is not selected gets the wrong background and icon, plus
                // the other share, e.g. 150 shown as "15.0%".
                rootView?.background = wrongBackground
                correctIcon?.visibility = View.GONE
                wrongIcon?.visibility = View.VISIBLE
                answerText?.setTextColor(defaultTextColor)

                percentText?.text = StringBuilder()
                    .append(computeWrongBase() / 10.0)
                    .append("%")
                    .toString()
                percentText?.setTextColor(wrongPercentColor)
                percentText?.visibility = View.VISIBLE

                progressBar?.let {
                    it.progressDrawable = wrongProgressDrawable
                    it.secondaryProgress = 0
                    it.progress = 0
                    it.visibility = View.VISIBLE
                    // The bar target has a floor of 150, so a share of 120 is labelled "12.0%" but
                    // fills the bar to 150.
                    animateProgress(computeWrongBase().coerceAtLeast(150), false)

                }

            }
        } else {
            // Background, icons and answer colour keep whatever state they already had; the
            // selected option shows the correct share and the others show the other share, both in
            // the neutral colour.
            percentText?.text = StringBuilder()
                .append((if (isSelected == true) computeCorrectBase() else computeWrongBase()) / 10.0)
                .append('%')
                .toString()
            percentText?.setTextColor(percentColor)
            percentText?.visibility = View.VISIBLE

            progressBar?.let {
                // Only the primary progress is cleared here, while the animation passes true and
                // so moves secondaryProgress.
                it.progress = 0
                it.progressDrawable = wrongProgressDrawable
                animateProgress(if (isSelected == true) computeCorrectBase() else computeWrongBase(), true)
                it.visibility = View.VISIBLE
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With attachToRoot true, inflate returns this view, so findViewById searches the newly
        // added children.
        val view = LayoutInflater.from(context).inflate(R.layout.gz_answer_selection_view, this, true)
        rootView = view.findViewById(R.id.answer_root_view)
        progressBar = view.findViewById(R.id.progress_bar)
        // Must be set before any progress is written, so that per-mille values map onto the full
        // bar.
        progressBar?.max = MAX_PROGRESS
        answerText = view.findViewById(R.id.answer_text_tv)
        correctIcon = view.findViewById(R.id.answer_result_correct_iv)
        wrongIcon = view.findViewById(R.id.answer_result_wrong_iv)
        percentText = view.findViewById(R.id.select_percent_tv)
        // Starts from the neutral look, with the percentage and the bar hidden until showResult.
        resetViews()
    }
}
