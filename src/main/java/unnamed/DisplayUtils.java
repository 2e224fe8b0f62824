/*
 * Caches screen metrics in static fields and offers unit conversions, scaling helpers and bitmap
 * operations for Android views. initIfNeeded or initDisplayMetrics must run with a usable Context
 * before the size getters and conversions reflect the device; until then sizes are 0, density is 1
 * and both scales are 1, so conversions return their inputs. Initialization reads DisplayMetrics,
 * derives whole-number scale factors against an 800x480 or 480x800 design size and reads the touch
 * slop. It then calls measureDisplay, which queries the real display size through reflection to
 * find the area outside the app window. A separate group of fields holds a scale and target size
 * set by callers, and the bitmap helpers use none of the cached state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Display measurement
 */
public class DisplayUtils {

    /**
     * Resolved by name on the first measureDisplay call and reused on later calls.
     */
    private static Class displayClass;
    private static Method realSizeMethod;

    /**
     * Default kept until initDisplayMetrics reads the platform's scaled touch slop.
     */
    public static int touchSlop = 15;
    /**
     * Stays 1 until initialization, so the dp and px conversions are identity before then.
     */
    public static float density = 1f;
    public static float scaledDensity;
    public static int densityDpi;

    public static int screenHeight;
    public static int screenWidth;

    /**
     * Full display size from measureDisplay; set equal to the window size when the reflective
     * lookup fails.
     */
    private static int realHeight;
    private static int realWidth;

    /**
     * Pixels of the real display beyond the window metrics, e.g. a 1080x2340 display with a
     * 1080x2210 window gives extraHeight 130.
     */
    private static int extraHeight;
    private static int extraWidth;

    /**
     * All start at -1 and change only through setScaleAndTarget and setSourceSize.
     */
    private static int sScale = -1;
    private static int sTargetWidth = -1;
    private static int sSourceWidth = -1;
    private static int sTargetHeight = -1;

    /**
     * Whole-number multiples computed at initialization; a value of 0 or 1 makes scaleWidth and
     * scaleHeight return their input unchanged.
     */
    private static float widthScale = 1.0f;
    private static float heightScale = 1.0f;
    private static Method cachedMethod;
    public static int maxScaleWidth;
    public static int maxScaleHeight;
    /**
     * Set by measureDisplay to LEVEL_ONE when the real width exceeds the window width, otherwise
     * MODE_TWO.
     */
    public static int layoutMode;

    /**
     * Becomes true as soon as a usable Context arrives, before measurement, so an exception thrown
     * later in measureDisplay does not lead to a retry through initIfNeeded.
     */
    private static boolean initialized;

    /**
     * Compares the caller's scale with the target width; both are -1 until set, so this returns
     * false before setScaleAndTarget.
     */
    public static boolean isSmallerThanTarget() {

        return sScale < sTargetWidth;
    }

    public static int getTargetWidth() {

        return sTargetWidth;
    }

    public static int getTargetHeight() {

        return sTargetHeight;
    }

    public static int getScale() {

        return sScale;
    }

    /**
     * Multiplies by sScale and truncates toward zero, e.g. sScale 2 and 1.7 give 3.
     */
    public static int scaleValue(float value) {

        return (int) (sScale * value);
    }

    public static int scaleToTargetWidth(float value) {

        return (int) (sTargetWidth * value);
    }

    /**
     * Both values are stored as given, with no checks.
     */
    public static void setScaleAndTarget(int scale, int targetWidth) {

        DisplayUtils.sScale = scale;
        DisplayUtils.sTargetWidth = targetWidth;
    }

    /**
     * The height argument goes into sTargetHeight, which getTargetHeight returns, and the width
     * goes into sSourceWidth.
     */
    public static void setSourceSize(int width, int height) {

        DisplayUtils.sTargetHeight = height;
        DisplayUtils.sSourceWidth = width;
    }

    public static int getSourceWidth() {

        return DisplayUtils.sSourceWidth;
    }

    /**
     * Full initialization runs only once; a call with a null Context leaves the flag false, so a
     * later call can try again.
     */
    public static void initIfNeeded(Context context) {

        if (initialized) {
            return;
        }
        initDisplayMetrics(context);
    }

    public static void initDisplayMetrics(Context context) {

        // Without resources nothing is read and all defaults remain.
        if (context != null && context.getResources() != null) {
            initialized = true;

            DisplayMetrics metrics = context.getResources().getDisplayMetrics();

            density = metrics.density;
            scaledDensity = metrics.scaledDensity;
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            densityDpi = metrics.densityDpi;

            // Orientation picks the design size: landscape compares against 800x480, portrait
            // against 480x800, and a square screen counts as portrait.
            boolean isLandscape = screenWidth > screenHeight;

            int designWidth = isLandscape ? 800 : 480;
            int designHeight = isLandscape ? 480 : 800;

            // Integer division: scales are whole multiples of the design size
            widthScale = screenWidth / designWidth;
            // For example, a 1080x1920 portrait screen gives 1080/480 = 2 and 1920/800 = 2, while
            // a 320x480 screen gives 0 for both, which the scale helpers treat like 1.
            heightScale = screenHeight / designHeight;

            // Any Error thrown while reading the configuration is swallowed, leaving touchSlop at
            // its previous value.
            try {
                ViewConfiguration configuration = ViewConfiguration.get(context);

                if (configuration != null) {
                    touchSlop = configuration.getScaledTouchSlop();
                }
            } catch (Error ignored) {

            }
            // Runs last because extraWidth and extraHeight are computed from the window size
            // stored just above.
            measureDisplay(context);
        }
    }

    public static int scaleWidth(int value) {

        // Returns value untouched for a scale of 0 or 1; otherwise it multiplies and truncates,
        // e.g. a scale of 2 turns 15 into 30.
        return (widthScale == 0 || widthScale == 1) ? value : (int) (value * widthScale);
    }

    public static int scaleHeight(int value) {

        return (heightScale == 0 || heightScale == 1) ? value : (int) (value * heightScale);
    }


    public static float dpToPxExact(float dp) {

        return dp * density;
    }

    public static int pxToDp(float px) {

        // Adding 0.5 before the cast rounds positive input to nearest, e.g. 47 px at density 3.0
        // gives 16, where pxToDpTruncated gives 15.
        return (int) (px / density + 0.5f);
    }

    public static int dpToPx(float dp) {

        // Truncates, so at density 1.5 a value of 3 dp gives 4, while dpToPxRounded gives 5.
        return (int) (density * dp);
    }

    public static int pxToDpTruncated(float px) {

        return (int) (px / density);
    }

    public static int dpToPxRounded(float dp) {

        return (int) (dp * density + 0.5f);
    }

    public static int getLayoutMode() {

        // Depends on realWidth from measureDisplay; before any measurement both widths are 0, so
        // MODE_TWO results.
        return realWidth > screenWidth ? LEVEL_ONE : MODE_TWO;
    }

    private static void measureDisplay(Context context) {

        if (context != null) {
            // The service name comes from ConstDecoder, and this lookup and getDefaultDisplay sit
            // outside the try, so an exception here reaches the caller.
            WindowManager wm = (WindowManager) context.getSystemService(ConstDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = wm.getDefaultDisplay();

            try {
                if (displayClass == null) {
                    displayClass = Class.forName(ConstDecoder.decode(new byte[]{}, new byte[]{}));
                }
                Point point = new Point();
                // The method named by the decoded string, taking one Point, is looked up on every
                // call and invoked on the default display; the Point's x and y are then taken as
                // the real width and height.
                Method method = displayClass.getMethod(ConstDecoder.decode(new byte[]{}, new byte[]{}),
                    new Class[]{point.getClass()});

                method.invoke(display, new Object[]{point});
                realWidth = point.x;
                realHeight = point.y;

                // Differences against the window metrics; both are zero when the window fills the
                // display.
                extraWidth = realWidth - screenWidth;
                extraHeight = realHeight - screenHeight;
            } catch (Exception e) {
                realHeight = screenHeight;
                realWidth = screenWidth;
                extraHeight = 0;
            }
        }
        // Runs even when context is null, using whatever sizes are already stored.
        layoutMode = getLayoutMode();
    }

    public static int getExtraHeight() {

        return extraHeight;
    }

    public static int getExtraWidth() {

        return extraWidth;
    }

    public static int getRealHeight() {

        return realHeight;
    }

    public static int getScreenHeight() {

        return screenHeight;
    }

    public static int getRealWidth() {

        return realWidth;
    }

    public static int getScreenWidth() {

        return screenWidth;
    }

    /**
     * Cubic ease-out: with t = 1 - progress the curve is 1 - t^3, so progress 0.5 lands 0.875 of
     * the way from start to end; progress is not clamped.
     */
    public static float easeOutCubic(float start, float end, float progress) {

        float t = 1.0f - progress;
        float easeProgress = 1.0f - (t * t * t);

        return start + (end - start) * easeProgress;
    }

    /**
     * Returns a BitmapDrawable's own bitmap and draws any other drawable into a new bitmap at its
     * intrinsic size; returns null for null input or when the allocation runs out of memory.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable == null) {
            return null;
        }
        // If BitmapDrawable, return it directly
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Bitmap bitmap = null;

        try {
            // Opaque drawables use RGB_565, which has no alpha channel; all others need ARGB_8888
            // to keep transparency.
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                    : Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError e) {
            bitmap = null;
        }

        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before drawing so the drawable fills the whole new bitmap.
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            drawable.draw(canvas);
        }

        return bitmap;
    }

    /**
     * Turns the mask into a bitmap and delegates to applyAlphaMask; any Exception gives null.
     */
    public static BitmapDrawable applyAlphaMaskWithDrawable(Context context, Bitmap sourceBitmap,
                                                            Drawable maskDrawable) {

        try {
            Bitmap maskBitmap = null;

            if (maskDrawable != null) {
                if (maskDrawable instanceof BitmapDrawable) {
                    maskBitmap = ((BitmapDrawable) maskDrawable).getBitmap();
                } else {
                    maskBitmap = drawableToBitmap(maskDrawable);
                }
            }

            return applyAlphaMask(context, sourceBitmap, maskBitmap);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Like applyAlphaMaskWithDrawable but converts the source drawable too; a null source yields a
     * fully transparent bitmap of the mask's size, since DST_IN has nothing to keep.
     */
    public static BitmapDrawable applyAlphaMaskDrawables(Context context, Drawable sourceDrawable,
                                                         Drawable maskDrawable) {

        try {
            Bitmap sourceBitmap = null;

            if (sourceDrawable != null) {
                if (sourceDrawable instanceof BitmapDrawable) {
                    sourceBitmap = ((BitmapDrawable) sourceDrawable).getBitmap();
                } else {
                    sourceBitmap = drawableToBitmap(sourceDrawable);
                }
            }

            Bitmap maskBitmap = null;

            if (maskDrawable != null) {
                if (maskDrawable instanceof BitmapDrawable) {
                    maskBitmap = ((BitmapDrawable) maskDrawable).getBitmap();
                } else {
                    maskBitmap = drawableToBitmap(maskDrawable);
                }
            }

            return applyAlphaMask(context, sourceBitmap, maskBitmap);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Center-crops the source to a square, scales it to the mask, then keeps only the pixels where
     * the mask has alpha. The result always has the mask's size; a null mask, a zero-sized source
     * or any Exception gives null.
     */
    public static BitmapDrawable applyAlphaMask(Context context, Bitmap sourceBitmap,
                                                Bitmap maskBitmap) {

        if (maskBitmap == null) {
            return null;
        }

        try {
            int maskWidth = maskBitmap.getWidth();
            int maskHeight = maskBitmap.getHeight();
            Bitmap resultBitmap = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(resultBitmap);

            if (sourceBitmap != null) {
                int sourceWidth = sourceBitmap.getWidth();
                int sourceHeight = sourceBitmap.getHeight();

                if (sourceWidth == 0 || sourceHeight == 0) {
                    return null;
                }

                Matrix matrix = new Matrix();
                int offsetX = 0;
                int offsetY = 0;
                int cropSize;
                float scaleFactor;

                // The shorter side sets the square crop, centered along the longer side, e.g. a
                // 300x200 source crops 200x200 starting at x 50.
                if (sourceWidth > sourceHeight) {
                    cropSize = sourceHeight;
                    offsetX = (sourceWidth - cropSize) / 2;
                    // Landscape sources scale to the mask height, and portrait or square ones
                    // scale to the mask width.
                    scaleFactor = (float) maskHeight / cropSize;
                } else {
                    cropSize = sourceWidth;
                    offsetY = (sourceHeight - cropSize) / 2;
                    scaleFactor = (float) maskWidth / cropSize;
                }

                matrix.postScale(scaleFactor, scaleFactor);

                // Crops and scales in one step, with filtering enabled.
                Bitmap croppedBitmap = Bitmap.createBitmap(sourceBitmap, offsetX, offsetY,
                    sourceWidth - offsetX * 2, sourceHeight - offsetY * 2, matrix, true);

                // drawX is the vertical offset and drawY the horizontal one, as the drawBitmap
                // call shows: the image sits at the bottom when shorter than the mask and is
                // centered when narrower.
                int drawX = Math.max(0, maskHeight - croppedBitmap.getHeight());
                int drawY = Math.max(0, (maskWidth - croppedBitmap.getWidth()) / 2);

                if (!croppedBitmap.isRecycled()) {
                    canvas.drawBitmap(croppedBitmap, (float) drawY, (float) drawX, (Paint) null);
                }
            }

            Paint paint = new Paint();
            // DST_IN keeps the drawn image only where the mask has alpha, scaled by that alpha,
            // and clears it elsewhere.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

            if (!maskBitmap.isRecycled()) {
                canvas.drawBitmap(maskBitmap, 0f, 0f, paint);
            }

            return new BitmapDrawable(context.getResources(), resultBitmap);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Scales value by target/base and truncates, e.g. 100 with base 480 and target 720 gives 150;
     * a base of 0 makes the ratio infinite, and the cast then clamps a positive value to
     * Integer.MAX_VALUE.
     */
    public static int scaleByRatio(float value, float base, float target) {

        float ratio = target / base;

        return (int) (value * ratio);
    }

    /**
     * These four presets call applyStroke with widths 1, 2, 3 and 4.
     */
    public static void applyThinStroke(TextView textView) {

        applyStroke(textView, 1);
    }

    public static void applyLightStroke(TextView textView) {

        applyStroke(textView, 2);
    }

    public static void applyMediumStroke(TextView textView) {

        applyStroke(textView, 3);
    }

    public static void applyHeavyStroke(TextView textView) {

        applyStroke(textView, 4);
    }

    /**
     * Switches the text paint to fill-and-stroke so the glyphs thicken by the stroke width, and
     * turns negative widths into 0. The paint is changed in place, so the view keeps this style
     * until it is changed again.
     */
    public static void applyStroke(TextView textView, int width) {

        width = width < 0 ? 0 : width;

        TextPaint paint = textView.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(width);
    }


    /**
     * Compresses to JPEG at quality 100, which drops any alpha, then Base64-encodes with the line
     * wrapping of Base64.DEFAULT; returns null for a null bitmap.
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream byteStream = null;

        try {
            if (bitmap != null) {
                byteStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteStream);
                byteStream.flush();
                byteStream.close();

                byte[] data = byteStream.toByteArray();
                result = Base64.encodeToString(data, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing a ByteArrayOutputStream a second time has no effect, so this repeat after
            // the try body is harmless.
            if (byteStream != null) {
                try {
                    byteStream.flush();
                    byteStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * Reverses bitmapToBase64; Base64.decode throws on malformed text, and BitmapFactory returns
     * null when the bytes are not a decodable image.
     */
    public static Bitmap base64ToBitmap(String encoded) {

        byte[] decoded = Base64.decode(encoded, Base64.DEFAULT);

        return BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
    }

    /**
     * Cuts a circle whose diameter is the shorter side. Landscape input uses a horizontally
     * centered square and portrait input uses the top square. An opaque circle is drawn first,
     * then SRC_IN keeps source pixels only inside it.
     */
    public static Bitmap circleCrop(Bitmap source) {

        int width = source.getWidth();
        int height = source.getHeight();

        int diameter;
        float left;
        float top;
        float right;
        float bottom;
        float radius;

        if (width <= height) {
            diameter = width;
            left = 0f;
            top = 0f;
            right = width;
            bottom = width;
            // Integer division happens before widening, so an odd width of 101 gives radius 50
            // inside a 101-pixel bitmap.
            radius = width / 2;
        } else {
            diameter = height;
            // For example, 300x200 gives left 50 and right 250, a 200x200 source square.
            left = (width - height) / 2;
            top = 0f;
            right = width - left;
            bottom = height;
            radius = height / 2;
        }

        Bitmap output = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        Rect srcRect = new Rect((int) left, (int) top, (int) right, (int) bottom);
        // The destination starts at 0 because top is always 0, and it spans the diameter in both
        // directions.
        Rect dstRect = new Rect((int) top, (int) top, (int) bottom, (int) bottom);
        RectF dstRectF = new RectF(dstRect);

        paint.setAntiAlias(true);

        // Only the circle's alpha matters to SRC_IN, so this opaque color never shows in the
        // output.
        final int color = 0xff424242;
        paint.setColor(color);

        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(radius, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, srcRect, dstRect, paint);

        return output;
    }

    /**
     * Values returned by getLayoutMode and stored in layoutMode.
     */
    public static final int LEVEL_ONE = 1;
    public static final int MODE_TWO = 2;
}
