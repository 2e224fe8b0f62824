/*
 * Inflates the new-user tip layout into this frame. TipListener declares callbacks for when the
 * tip is shown, dismissed or clicked, and the show and dismiss callbacks receive the tip view.
 */
package com.syvetor.answer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syvetor.answer.R
import unnamed.StringDecoder

class NewUserTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes) {

    private var contentView: View

    interface TipListener {

        /*
         * 结果回调
         */
        fun onShow(selfView: View)
        fun onDismiss(selfView: View)
        fun onClick()
    }

    init {
        // With attachToRoot set to true, inflate returns this FrameLayout rather than the layout's
        // own root, so contentView refers to this view.
        contentView =
            LayoutInflater.from(context).inflate(R.layout.gz_answer_new_user_tip, this, true)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
