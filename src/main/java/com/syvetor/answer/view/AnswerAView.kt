/*
 * Shows a title and a description rendered from HTML, plus a progress bar that fills from 0 to
 * 1000 over a set duration. bind sets the texts and builds a new animator only when none exists or
 * the duration changes, but it never starts it. Attaching to a window restarts the animation from
 * zero and detaching cancels it.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import com.syvetor.answer.R
import com.syvetor.answer.bean.ShowSplashInnerABean

class AnswerAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var descView: TextView? = null

    private var progressAnimator: ValueAnimator? = null
    /**
     * Default 5000 ms, kept until a bean supplies a different positive value.
     */
    private var progressDurationMillis: Long = 5000

    init {
        LayoutInflater.from(context).inflate(R.layout.gz_answer_a_layout, this, true)
        titleView = findViewById(R.id.title_tv)
        progressBar = findViewById(R.id.progress_bar)
        descView = findViewById(R.id.desc_tv)
        // 1000 steps, so the animated int maps straight onto the bar's progress.
        progressBar?.max = 1000
    }

    fun bind(bean: ShowSplashInnerABean) {
        titleView?.text = Html.fromHtml(bean.title ?: "")
        descView?.text = Html.fromHtml(bean.desc ?: "")
        val millis = bean.progressTimeMillis
        var isMillisChange = false
        // Zero or negative millis keep the previous duration; 3000 after 5000 counts as a change
        // and forces a new animator.
        if (millis > 0 && progressDurationMillis != millis) {
            isMillisChange = true
            progressDurationMillis = millis
        }
        if (progressAnimator == null || isMillisChange) {
            // Cancelling the old animator stops its listener from writing to the bar alongside the
            // new one.
            progressAnimator?.cancel()
            val maxValue = progressBar?.max ?: 1000
            progressAnimator =
                ValueAnimator.ofInt(0, maxValue).setDuration(progressDurationMillis)
                    .apply {
                        addUpdateListener {
                            progressBar?.progress =
                                (it.animatedValue as Int)
                        }
                    }
                    ?.apply {
                        interpolator = DecelerateInterpolator()
                    }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startProgressAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressAnimator?.cancel()
    }

    private fun startProgressAnimation() {
        // Cancelling first makes start always begin again at progress 0, even if a run is still
        // going.
        progressAnimator?.cancel()
        progressAnimator?.start()
    }

}
