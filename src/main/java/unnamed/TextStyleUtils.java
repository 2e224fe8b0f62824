/*
 * Static helpers that change how a TextView's text is drawn by editing its Paint: fake bold on or
 * off, strike-through, and stroke width. The four level methods delegate to applyStrokeWidth,
 * which clamps the width and sets FILL_AND_STROKE. clearStroke keeps that style but sets the width
 * back to 0. None of the methods calls invalidate or requestLayout itself. Each one prints its
 * elapsed time only above a fixed threshold.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextStyleUtils {

    /**
     * 清除文本加粗状态
     *
     */
    public static void clearFakeBold(TextView textView) {
        long startTime = System.currentTimeMillis();

        // Clears only synthetic boldening, so a typeface that is bold by itself still draws bold.
        textView.getPaint().setFakeBoldText(false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置文本中间线划线状态
     */
    public static void setStrikeThrough(TextView textView) {
        long startTime = System.currentTimeMillis();

        // setFlags replaces every Paint flag with these two. Flags set earlier, such as fake bold
        // from setFakeBold, are dropped, so call order decides the final look.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 清除文本的描边状态
     */
    public static void clearStroke(TextView textView) {
        long startTime = System.currentTimeMillis();

        // Keeps the FILL_AND_STROKE style that applyStrokeWidth sets and zeroes only the width,
        // which removes the extra outline around each glyph.
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 应用描边效果1
     *
     */
    public static void applyStrokeLevel1(TextView textView) {
        long startTime = System.currentTimeMillis();

        // Level n passes n as the stroke width in pixels, here 1. Levels 2 to 4 pass 2, 3 and 4.
        applyStrokeWidth(textView, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 应用描边效果2
     *
     */
    public static void applyStrokeLevel2(TextView textView) {
        long startTime = System.currentTimeMillis();

        applyStrokeWidth(textView, 2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 应用描边效果3
     *
     */
    public static void applyStrokeLevel3(TextView textView) {
        long startTime = System.currentTimeMillis();

        applyStrokeWidth(textView, 3);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 应用描边效果4
     *
     */
    public static void applyStrokeLevel4(TextView textView) {
        long startTime = System.currentTimeMillis();

        applyStrokeWidth(textView, 4);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据提供的宽度值应用描边效果
     *
     * @param strokeWidth 描边宽度，如果为负数，则视其为0处理
     */
    public static void applyStrokeWidth(TextView textView, int strokeWidth) {
        long startTime = System.currentTimeMillis();

        // Negative widths clamp to zero: -3 becomes 0, while 2 stays 2.
        strokeWidth = strokeWidth < 0 ? 0 : strokeWidth;
        // The style must include stroke, because Paint ignores the stroke width under plain FILL.
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(strokeWidth);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置文本加粗状态
     */
    public static void setFakeBold(TextView textView) {
        long startTime = System.currentTimeMillis();

        // Sets the fake-bold flag. A later setStrikeThrough call replaces all flags and removes it
        // again.
        textView.getPaint().setFakeBoldText(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
