/*
 * Answer-option text view that grows and shrinks with short scale animations and switches its text
 * color, border stroke color and background between a default, a correct and a wrong look. The two
 * 80 ms animators are created on first use and then kept, and each start cancels the other so that
 * only one of them writes scaleX and scaleY at a time. After inflation, resetAnswerState applies
 * the default look, and onAnswerClick switches to the correct or wrong look until the next reset.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources

import com.syvetor.answer.R

import unnamed.StringDecoder

class SelectionStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomStrokeTextView(
    context, attrs, defStyleAttr
) {

    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var isStartTouchUpAnimatorInOneTouch: Boolean = false
    private var touchDownAnimator: ValueAnimator? = null

    private var touchUpAnimator: ValueAnimator? = null
    private var touchUpStartScaleX: Float = 0F
    private var touchUpStartScaleY: Float = 0F
    /**
     * Colors and drawables are resolved once, when the view is constructed, and reused for every
     * state change.
     */
    private val defaultStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val correctStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val wrongStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    private val defaultTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val correctTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val wrongTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    private val correctDrawable = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_selection_correct_bg
    )
    private val wrongDrawable = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_selection_wrong_bg
    )
    private val defaultDrawable = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_selection_bg
    )

    //按下到最大时间可自定义 这边给80毫秒
    private fun startTouchDownAnimator() {
        // Scale goes from 1 to 1.2 as the value runs from 0 to 1, so value 0.5 gives 1.1. A
        // restart begins again at scale 1, even if the view is partway through shrinking.
        if (touchDownAnimator == null) {
            touchDownAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(80)
            touchDownAnimator?.addUpdateListener {
                scaleX = 1 + (it.animatedValue as Float * 0.2f)
                scaleY = 1 + (it.animatedValue as Float * 0.2f)
            }
        }
        // Stopping the shrink first keeps its listener from overwriting the scale this animator
        // sets.
        touchUpAnimator?.apply {
            if (isRunning) {
                cancel()
            }
        }

        touchDownAnimator?.apply {
            if (isRunning) {
                cancel()
            }
            start()
        }
    }

    /**
     * Shrinks from whatever scale the view has when the run begins, back down to 1.
     */
    private fun startTouchUpAnimator() {
        if (touchUpAnimator == null) {
            touchUpAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(80)
            touchUpAnimator!!.addUpdateListener {
                // The value equals 1 only at the start of the 1-to-0 run, so the current scale is
                // captured there as the starting point.
                if (it.animatedValue as Float == 1F) {
                    touchUpStartScaleX = scaleX
                    touchUpStartScaleY = scaleY
                    val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleY
                }

                // Interpolates toward 1. With a captured scale of 1.1, value 0.5 gives 1 + 0.1 ×
                // 0.5 = 1.05, and value 0 ends at exactly 1.
                scaleX = 1 + ((touchUpStartScaleX - 1) * (it.animatedValue as Float))
                scaleY = 1 + ((touchUpStartScaleY - 1) * (it.animatedValue as Float))
                val msg =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (it.animatedValue as Float)
            }
        }
        // Cancelling the grow animator leaves the view at its partial scale, which the capture
        // above then picks up.
        touchDownAnimator?.apply {
            if (isRunning) {
                cancel()
            }
        }

        touchUpAnimator?.apply {
            if (isRunning) {
                cancel()
            }
            start()
        }
    }

    /**
     * Only the colors and background change here; the scale is left to the animators.
     */
    fun onAnswerClick(isCorrect: Boolean) {
        if (isCorrect) {
            setTextColor(correctTextColor)
            setBorderStrokeColor(correctStrokeTextColor)
            background = correctDrawable
        } else {
            setTextColor(wrongTextColor)
            setBorderStrokeColor(wrongStrokeTextColor)
            background = wrongDrawable
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Applied after inflation so a freshly inflated option shows the default look in place of
        // any text color set in XML.
        resetAnswerState()
    }

    /**
     * Restores all three default values, so a previous correct or wrong look does not carry over
     * to the next question.
     */
    fun resetAnswerState() {
        setTextColor(defaultTextColor)
        setBorderStrokeColor(defaultStrokeTextColor)
        background = defaultDrawable
    }
}
