/*
 * Strokes a rounded frame inset by half the stroke width, so the whole line stays inside the view.
 * On each draw the colour set decides the paint: two or more colours become a diagonal gradient
 * from the top-left corner to the bottom-right, one colour gives a flat stroke, and setMultiColors
 * appends the end colours after the start colours in that gradient. The style value is only stored
 * and read back; drawing does not use it.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The lit border drawn round an ad ("marquee"): a rounded frame in the style's colours; a second colour set
 * (setMultiColors) makes a gradient from the first set to the second.
 */
public class AdMarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int style;
    /**
     * Two equal colours by default, so the gradient branch runs and draws one even colour.
     */
    private int[] colors = {0xFFFFCC00, 0xFFFFCC00};
    private int[] endColors;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke of 4 dp converted to pixels, e.g. 12 px at density 3.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public int getAdMarqueeViewStyle() {
        return style;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        this.endColors = null;
        invalidate();
    }

    public void setMultiColors(int[] startColors, int[] endColors) {
        this.colors = startColors;
        this.endColors = endColors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        // A null or empty colour array matches neither branch, so the paint keeps the shader or
        // colour from the previous draw.
        if (colors != null && colors.length > 1) {
            int[] shaderColors = colors;
            if (endColors != null) {
                // Start {A, B} and end {C} give the gradient {A, B, C}; null positions spread the
                // colours evenly.
                shaderColors = new int[colors.length + endColors.length];
                System.arraycopy(colors, 0, shaderColors, 0, colors.length);
                System.arraycopy(endColors, 0, shaderColors, colors.length, endColors.length);
            }
            paint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(), shaderColors, null, Shader.TileMode.CLAMP));
        } else if (colors != null && colors.length == 1) {
            paint.setShader(null);
            paint.setColor(colors[0]);
        }
        // Corner radius is twice the stroke width, e.g. an 8 px radius for a 4 px stroke.
        canvas.drawRoundRect(rect, half * 4, half * 4, paint);
    }
}
