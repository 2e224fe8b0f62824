/*
 * Draws text with an outline. It keeps a second TextView painted with a stroke, mirrors this
 * view's text, layout params, measuring and layout onto it, and draws it under the normal text.
 * Stroke color and width come from the CustomStrokeTextView styleable attributes and default to
 * white and 0.
 */
package com.syvetor.answer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.syvetor.answer.R

open class CustomStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {
    private var mStrokeWidth: Float = 0f
    var mStrokeColor: Int = Color.WHITE
    var borderText: TextView? = null

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomStrokeTextView)
            mStrokeColor = typedArray.getColor(R.styleable.CustomStrokeTextView_customStrokeColor, Color.WHITE)
            mStrokeWidth = typedArray.getFloat(R.styleable.CustomStrokeTextView_customStrokeWidth, 0f)
            typedArray.recycle()
        }
        // Built from the same attrs and style attribute, so it reads the same text appearance; it
        // is not added to any parent here, so it is drawn only through onDraw.
        borderText = TextView(context, attrs, defStyleAttr)
        val tp = borderText!!.paint
        tp.style = Paint.Style.STROKE
        tp.strokeWidth = mStrokeWidth
        borderText!!.setTextColor(mStrokeColor)
        // Gravity is copied once, so later gravity changes on this view do not reach the outline.
        borderText!!.gravity = gravity
    }

    override fun onDraw(canvas: Canvas) {
        // Stroke outline is drawn first, the normal text on top of it
        if (borderText != null) {
            borderText!!.draw(canvas)
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (borderText != null) {
            borderText!!.layout(left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The superclass constructor can set text before borderText exists. The first measure
        // copies that text over, and postInvalidate schedules a redraw with the outline.
        if (borderText!!.text == null || borderText!!.text != this.text) {
            if (borderText != null) {
                borderText!!.text = this.text
            }
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (borderText != null) {
            // Same specs as this view, so the outline's text layout lines up with the visible
            // text.
            borderText!!.measure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Changes only the outline view's color; mStrokeColor keeps its old value.
     */
    fun setBorderStrokeColor(color: Int) {
        borderText?.setTextColor(color)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        if (borderText != null) {
            borderText!!.layoutParams = params
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        if (borderText != null) {
            borderText!!.setText(text, type)
        }
    }
}
