/*
 * Draws a clockwise arc that starts at twelve o'clock and whose sweep grows from 0 to 360 degrees
 * as a countdown runs. startCountdown builds a linear ValueAnimator whose updates set sweepAngle
 * and invalidate the view, so onDraw repaints the arc; onLayout must run first to supply the arc
 * bounds. The cancelled flag, shared by cancel and the animator listener, stops onEnd and onRepeat
 * from firing after an explicit cancel. The other public methods pause, resume, replay or adjust
 * the laps of the animator from the latest startCountdown.
 */
package com.syvetor.answer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.syvetor.answer.R

import unnamed.DimenUtils
import unnamed.StringDecoder

class TimeOutProgressBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Set by cancel() because ValueAnimator still reports onAnimationEnd after a cancel; only
     * startCountdown clears it again.
     */
    private var cancelled = false
    private val strokeWidth = DimenUtils.dp2pxF(R.dimen.gz_dp_4)
    private var animator: ValueAnimator? = null
    private var centerX: Float = 0.0f
    private var centerY: Float = 0.0f

    private var radiusX: Float = 0.0f
    private var arcBounds: RectF? = null
    private var sweepAngle = 0f
    private val colors = intArrayOf()

    private val circlePaint = lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
    private val arcPaint = lazy {
        Paint().apply {
            isAntiAlias = true
            strokeWidth = this@TimeOutProgressBarView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    fun startCountdown(
        duration: Int, repeatCount: Int, onRepeat: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {
        cancelled = false
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            addUpdateListener {
                // Fraction times 360 gives the same angle as the 0–360 value, because the
                // interpolator is linear.
                sweepAngle = this.animatedFraction * 360f
                invalidate()
            }
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (cancelled) return
                    onEnd?.invoke()
                }

                override fun onAnimationRepeat(animation: Animator) {
                    super.onAnimationRepeat(animation)
                    if (cancelled) return
                    onRepeat?.invoke()
                }
            })

            // A negative repeatCount means a single 300 ms sweep with the default repeat count of
            // 0. Otherwise duration is in seconds: duration 10 with repeatCount 2 gives three
            // 10-second sweeps, two onRepeat calls and one onEnd.
            val lastDuration: Long = if (repeatCount < 0) {
                300L
            } else {
                this.repeatCount = repeatCount
                duration * 1000L
            }
            setDuration(lastDuration).start()
        }
    }

    /**
     * Acts on the running animator, adding a lap before onEnd fires.
     */
    fun increaseRepeatCount() {
        animator?.apply { repeatCount += 1 }
    }

    fun decreaseRepeatCount() {
        // Clamped at 0 so the count cannot go negative, because ValueAnimator would read -1 as
        // infinite repeat.
        animator?.apply { repeatCount = if (repeatCount - 1 < 0) 0 else repeatCount - 1 }
    }

    /**
     * Replays the latest animator from the start with its current duration and repeat count.
     * cancelled is not reset here, so after cancel() the callbacks stay silent.
     */
    fun start2() {
        animator?.start()
    }

    /**
     * Clears only the drawn arc; a running animator sets sweepAngle again on its next frame.
     */
    fun reset() {
        sweepAngle = 0f
        invalidate()
    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    fun cancel() {
        cancelled = true
        animator?.cancel()
    }

    private fun getCirclePaint(): Paint {
        return circlePaint.value
    }

    private fun getArcPaint(): Paint {
        return arcPaint.value
    }

    /**
     * Nothing is drawn until onLayout has set arcBounds.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //进度圆
        arcBounds?.let { canvas?.drawArc(it, -90.0f, sweepAngle, false, getArcPaint()) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        centerX = width / 2F
        centerY = height / 2f
        radiusX = width / 2F

        // Insetting by half the stroke width keeps the stroke fully inside the view: a width of
        // 100 px with a 12 px stroke gives bounds from 6 to 94.
        arcBounds = RectF(
            strokeWidth / 2.0f,
            strokeWidth / 2.0f,
            width.toFloat() - strokeWidth / 2.0f,
            height.toFloat() - strokeWidth / 2.0f
        )
    }

}
