/*
 * Static helpers that turn numbers and strings into display text for Android views. The price and
 * decimal formatters round to two places with BigDecimal and then pass the result through
 * trimTrailingZeros. The count formatters scale large numbers down and format them. setWrappedText
 * delegates to setEllipsizedText, which first runs cleanText and then inserts manual line breaks
 * so each line fits a pixel width. The span helpers attach size, color or strikethrough spans, but
 * only when the text is longer than one character.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatter {
    public static CharSequence strikethroughConcat(CharSequence text1, CharSequence text2) {
        // String concatenation turns a null argument into the text "null" rather than failing
        // here.
        String result = "" + text1 + text2;
        if (result.length() > 1) {
            SpannableString spannableString = new SpannableString(result);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // The strikethrough covers only text2, from the end of text1 to the end. For example,
            // "¥" + "9" strikes just "9". A result of one character or less is returned as a plain
            // String with no span.
            spannableString.setSpan(strikethroughSpan, text1.length(), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return result;
    }

    public static String formatCountShort(String count) {
        try {
            // Text that is not an integer, including null, lands in the catch block. The stack
            // trace is printed and "" is returned.
            int c = Integer.parseInt(count);
            if (c >= 1000000) {
                // Values of one million or more are divided by 1,000,000.0 before formatting. For
                // example, 2,500,000 passes 2.5 to the format.
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), c / 1000000.0);
            } else if (c >= 10000) {
                // Values from 10,000 up to one million are divided by 10,000.0. For example,
                // 25,000 passes 2.5. Smaller counts come back unchanged, exactly as passed in.
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), c / 10000.0);
            } else {
                return count;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String trimTrailingZeros(double value) {
        String doubleString = String.valueOf(value);
        if (doubleString.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The cast truncates toward zero, so only the integer part of value is returned.
            return String.valueOf((int) value);
        } else {
            return doubleString;
        }
    }

    public static void setEllipsizedText(TextView textView, String text, int width) {
        String cleaned = cleanText(text);
        Paint paint = textView.getPaint();
        // A width of 0 means measure the view itself. The raw text is set, the view is measured
        // with no limit, and the horizontal padding is subtracted.
        if (width == 0) {
            textView.setText(text);
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(spec, spec);
            width = textView.getMeasuredWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        }
        float maxWidth = width;
        int widthInt = (int) maxWidth;
        if (widthInt <= 0) {
            // When no positive width is available, the raw text is shown uncleaned and unwrapped.
            textView.setText(text);
        } else {
            // Carriage returns are dropped so only "\n" separates lines. Each source line is then
            // fitted on its own.
            String[] strings = cleaned.replaceAll("\r", "").split("\n");
            StringBuilder resultBuilder = new StringBuilder();
            for (String s : strings) {
                if (paint.measureText(s) <= maxWidth) {
                    resultBuilder.append(s);
                } else {
                    float sum = 0;
                    for (int i = 0; i != s.length(); i++) {
                        char ch = s.charAt(i);
                        float chWidth = paint.measureText(String.valueOf(ch));
                        sum += chWidth;
                        // sum == chWidth means this is the first character on the line. A single
                        // character wider than maxWidth is therefore still placed, rather than
                        // looping forever.
                        if (sum <= maxWidth || sum == chWidth) {
                            resultBuilder.append(ch);
                        } else {
                            resultBuilder.append("\n");
                            // Stepping i back re-reads the overflowing character, which then
                            // starts the new line. For example, with maxWidth 100 and 30-pixel
                            // characters, the sum grows 30, 60, 90, reaches 120 on the fourth
                            // character, breaks, and restarts at 30. That gives three characters
                            // per line.
                            i--;
                            sum = 0;
                        }
                    }
                }
                resultBuilder.append("\n");
            }
            // cleanText ends with trim, which strips trailing newlines, so this test passes and
            // the last appended "\n" is removed. Empty cleaned text therefore yields "".
            if (!cleaned.endsWith("\n")) {
                resultBuilder.deleteCharAt(resultBuilder.length() - 1);
            }
            textView.setText(resultBuilder.toString());
        }
    }

    public static CharSequence formatPrice(double price) {
        // The negated test sends negatives, zero and NaN alike to 0.
        if (!(price > 0)) {
            price = 0;
        }
        // new BigDecimal(double) keeps the exact binary value. For example, 1.005 is stored just
        // below 1.005, so HALF_UP rounds it to 1.00.
        BigDecimal b = new BigDecimal(price);
        double f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return trimTrailingZeros(f);
    }

    public static SpannableStringBuilder spanTwoSizes(CharSequence charSequence1, int textSize1, CharSequence charSequence2, int textSize2) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(SpannableString.valueOf(charSequence1)).append(SpannableString.valueOf(charSequence2));
        // Spans are set only when the combined text is longer than one character. The first size
        // covers charSequence1 and the second covers everything after it.
        if (spannableStringBuilder.length() > 1) {
            // AbsoluteSizeSpan(int) reads the size in pixels, not scaled units.
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(textSize1);
            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(textSize2);
            spannableStringBuilder.setSpan(span1, 0, charSequence1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(span2, charSequence1.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    public static void setWrappedText(TextView textView, String text) {
        setEllipsizedText(textView, text, 0);
    }

    public static boolean matchesRegex(String txt) {
        // The pattern is compiled on every call. matches() needs the whole string to match, not
        // just a substring.
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher matcher = pattern.matcher(txt);
        return matcher.matches();
    }

    public static CharSequence formatDecimal(double value) {
        // Unlike formatPrice there is no clamping. NaN or infinity makes the BigDecimal
        // constructor throw NumberFormatException.
        BigDecimal b = new BigDecimal(value);
        double f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return trimTrailingZeros(f);
    }

    public static SpannableStringBuilder spanTwoColors(CharSequence text, int margin, int topColor, int bottomColor) {
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(text);
        // margin is the split index and must lie between 0 and the text length, or setSpan throws.
        // For example, "12.5" with margin 2 colors "12" with topColor and ".5" with bottomColor.
        if (text.length() > 1) {
            ForegroundColorSpan span1 = new ForegroundColorSpan(topColor);
            ForegroundColorSpan span2 = new ForegroundColorSpan(bottomColor);
            spannableStringBuilder.setSpan(span1, 0, margin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(span2, margin, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    public static String cleanText(String text) {
        // The five replacements run in order, each on the previous output, so reordering them can
        // change the result. The last one deletes its matches outright, and trim then strips
        // leading and trailing whitespace. A null text throws NullPointerException.
        return text.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "").trim();
    }

    public static SpannableStringBuilder spanAbsoluteSize(CharSequence charSequence, int textSize) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(SpannableString.valueOf(charSequence));
        // A one-character text gets no size span.
        if (spannableStringBuilder.length() > 1) {
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(textSize);
            spannableStringBuilder.setSpan(span, 0, charSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    public static String formatCountWan(String count) {
        try {
            int countInt = Integer.parseInt(count);
            // Only counts of 10,000 or more are divided by 10,000.0 and formatted. For example,
            // 15,000 passes 1.5. Smaller counts are returned as given, and unparsable text returns
            // "".
            return (countInt >= 10000) ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countInt / 10000.0) : count;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
