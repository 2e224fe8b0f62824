/*
 * Provides static helpers for three jobs: turning a content, document or file Uri into a
 * filesystem path, producing new bitmaps by sampling, scaling, rotating, cropping and corner
 * masking, and drawing bitmaps or drawables into a rectangle of a Canvas. Path lookup picks a
 * branch by the Uri's authority and scheme, and most branches end in getDataColumn's
 * ContentResolver query. Loading runs getExifRotation, then decodeSampledBitmap, then
 * rotateBitmap. The drawing helpers that transform the canvas wrap that work in save and restore,
 * so the caller's matrix and clip come back unchanged. The class keeps no mutable state.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * Log tag used by the Log.i calls in scaleBitmap.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Scale modes understood by drawDrawableWithScaleMode; for a BitmapDrawable, any other value
     * draws nothing.
     */
    public static final int MODE_TILE = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_FIT_CENTER = 2;

    /**
     * Queries the Uri and returns the string in the decoded column of the first row. It returns
     * null when the query gives no cursor or an empty one. The cursor is closed in finally on both
     * the return-from-row path and the fall-through path. getColumnIndexOrThrow throws
     * IllegalArgumentException when that column is not in the result.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] projection = {};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
            cursor.close();
        }
        return null;
    }

    /**
     * For document Uris on API 19 and later, the branch is chosen by authority. External-storage
     * ids are split on a decoded separator and, when the first part matches a decoded volume type,
     * become the external storage directory joined to the second part. Downloads ids are parsed as
     * a long row id and appended to a decoded base Uri. Media ids pick the images, video or audio
     * store by their prefix and are looked up by the remainder. Other Uris are handled by scheme,
     * and null comes back when no case matches.
     */
    @TargetApi(19)
    public static String getPathFromUri(Context context, final Uri uri) {
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The id must contain the separator, otherwise split[1] below throws
                // ArrayIndexOutOfBoundsException.
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
                }
            }
            else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // Long.valueOf throws NumberFormatException when the document id is not numeric.
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));

                return getDataColumn(context, contentUri, null, null);
            }
            else if (isMediaDocument(uri)) {
                Uri contentUri = null;
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // The selection binds exactly one argument, the id part after the type prefix.
                final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                final String[] selectionArgs = new String[] {
                        split[1]
                };

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            // Uris recognised by isGooglePhotosUri return their last path segment directly, with
            // no query.
            if (isGooglePhotosUri(uri)) {
                return uri.getLastPathSegment();
            }

            return getDataColumn(context, uri, null, null);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            // The second scheme match returns the Uri's path component as is, without touching a
            // ContentResolver.
            return uri.getPath();
        }

        return null;
    }


    /**
     * Truncates each scaled dimension toward zero: 200x150 at factor 0.5 gives 100x75. A factor of
     * 1 returns the same instance through scaleBitmap's size check. A factor small enough to give
     * 0 makes scaleBitmap return null.
     */
    public static Bitmap scaleBitmapByFactor(Bitmap bi, float factor) {
        int w = (int) (bi.getWidth() * factor);
        int h = (int) (bi.getHeight() * factor);
        return scaleBitmap(bi, w, h);
    }

    /**
     * On KitKat and later this only delegates to getPathFromUri; the query below runs only on
     * older versions.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return getPathFromUri(context, contentUri);
        }

        // Pre-KitKat: URIs whose part after the first 10 characters starts with this prefix are rejected
        if (contentUri != null) {
            String uriStr = contentUri.toString();
            if (uriStr.substring(10, uriStr.length()).startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
        }

        Cursor cursor = null;
        String[] proj = {};
        cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            String res = cursor.getString(column_index);
            cursor.close();
            return res;
        } else {
            return null;
        }
    }

    /**
     * Compares the authority with a decoded constant. A Uri without an authority gives false,
     * because String.equals(null) is false; the same holds for the other is...Document and
     * is...Uri checks.
     */
    public static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Rotates by orientation degrees about the origin. Bitmap.createBitmap sizes the result to the
     * rotated bounds, so 90 on a 400x300 bitmap gives 300x400. Filtering is on, and the source
     * bitmap is left as it is.
     */
    public static Bitmap rotateBitmap(int orientation, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    
    /**
     * Builds a matrix that maps bitmap pixels onto the box from left,top to right,bottom.
     * setTranslate followed by preScale applies the scale before the move, so the box's corner
     * stays at left,top. The 1.01 factor overshoots by one percent: a 100-wide bitmap into 0..200
     * gets a scale of 2.02 and covers 202 pixels. The double casts keep the division from being
     * integer division.
     */
    public static void setScaleMatrix(Matrix matrix, int bitmapWidth, int bitmapHeight, int left, int top, int right, int bottom) {
        float widthScale = 0;
        float heightScale = 0;
        matrix.setTranslate(left, top);
        widthScale = (float) (((double) (right - left)) * 1.01 / ((double) bitmapWidth));
        heightScale = (float) (((double) (bottom - top)) * 1.01 / ((double) bitmapHeight));
        matrix.preScale(widthScale, heightScale);
    }

    /**
     * An opaque rounded rectangle of radius pixels is painted onto a transparent ARGB_8888 bitmap
     * of the same size, and the source is then drawn with SRC_IN. Only pixels inside the rounded
     * shape keep the source colour. The mask colour matters only for its full alpha. The result is
     * always a new bitmap.
     */
    public static Bitmap makeRoundedCorners(Bitmap bitmap, float pixels) {
        if (bitmap == null) {
            return null;
        }

        Bitmap helpBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas helpCanvas = new Canvas(helpBitmap);
        Paint helpPaint = new Paint();
        Rect helpRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectFresult = new RectF(helpRect);
        helpPaint.setAntiAlias(true);
        helpCanvas.drawARGB(0, 0, 0, 0);
        helpPaint.setColor(0xff424242);
        helpCanvas.drawRoundRect(rectFresult, pixels, pixels, helpPaint);
        helpPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        helpCanvas.drawBitmap(bitmap, helpRect, helpRect, helpPaint);
        return helpBitmap;
    }

    /**
     * Scales uniformly so the bitmap covers the whole target, centres it, and clips away the
     * overflow. The clip and transform sit between save and restore. The aspect test
     * cross-multiplies, which avoids float division.
     */
    public static void drawBitmapCenterCrop(Canvas canvas, Bitmap bitmap, int x1, int y1, int x2, int y2, Paint paint) {
        if (bitmap == null)
            return;

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int targetWidth = x2 - x1;
        int targetHeight = y2 - y1;

        canvas.save();
        canvas.clipRect(x1, y1, x2, y2);

        // When the target is relatively taller, height decides the scale. For example, a 100x100
        // target with a 200x100 bitmap gives 10000 < 20000, so scale is 1. The x offset is then
        // (100-200)/2 = -50, which trims 50 pixels on each side.
        if (targetWidth * bitmapHeight < targetHeight * bitmapWidth) {
            float scale = (float) targetHeight / bitmapHeight;
            canvas.translate(
                    x1 + ((targetWidth - (int) (bitmapWidth * scale)) / 2),
                    y1 + ((targetHeight - (int) (bitmapHeight * scale)) / 2));
            canvas.scale(scale, scale);
        } else {
            float scale = (float) targetWidth / (float) bitmapWidth;
            canvas.translate(
                    x1 + ((targetWidth - (int) (bitmapWidth * scale)) / 2),
                    y1 + ((targetHeight - (int) (bitmapHeight * scale)) / 2));
            canvas.scale(scale, scale);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * Reads the orientation attribute (a decoded key), with normal as the default. Only the three
     * pure rotation values map to degrees; mirrored or transposed orientations, and any
     * IOException, give 0. The result is logged on every call.
     */
    public static int getExifRotation(String imagePath) {
        int degree = 0;

        try {
            ExifInterface exif = new ExifInterface(imagePath);
            String exifKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            int orientation = exif.getAttributeInt(exifKey, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + degree);
        return degree;
    }


    /**
     * When the bitmap is larger than the target on either axis, it is stretched instead of tiled.
     * The repeating shader is anchored at the canvas origin, so translating to x1,y1 first lines
     * the first tile up with the target's corner. For example, a 30x30 bitmap in a 100x70 target
     * shows three full columns and a 10-pixel partial one. The paint's previous shader is put back
     * afterwards.
     */
    public static void drawBitmapTiled(Canvas canvas, Bitmap bitmap, int x1, int y1, int x2, int y2, Paint paint) {
        int targetWidth = x2 - x1;
        int targetHeight = y2 - y1;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        if (bitmapWidth > targetWidth || bitmapHeight > targetHeight) {
            drawBitmapStretched(canvas, bitmap, x1, y1, x2, y2, paint);
        } else {
            Rect dstRect = new Rect(0, 0, targetWidth, targetHeight);
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            Shader oldShader = paint.getShader();
            paint.setShader(shader);
            canvas.save();
            canvas.translate(x1, y1);
            canvas.drawRect(dstRect, paint);
            paint.setShader(oldShader);
            canvas.restore();
        }
    }

    /**
     * Encodes as PNG; PNG is lossless, so the quality value is ignored. Returns null when compress
     * throws.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        byte[] data = null;
        ByteArrayOutputStream baos = null;

        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            data = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return data;
    }

    /**
     * Never enlarges: a bitmap that fits is only centred at its native size. Otherwise it is
     * scaled down uniformly along the tighter axis. For example, a 200x100 target with a 400x400
     * bitmap gives 80000 > 40000, so scale is 100/400 = 0.25; the drawn size is 100x100 and the
     * offset is x1+50, y1. No clip is set, because the fitted bitmap stays inside the target.
     */
    public static void drawBitmapFitCenter(Canvas canvas, Bitmap bitmap, int x1, int y1, int x2, int y2, Paint paint) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int targetWidth = x2 - x1;
        int targetHeight = y2 - y1;

        canvas.save();

        if (bitmapWidth <= targetWidth && bitmapHeight <= targetHeight) {
            canvas.translate(x1 + (targetWidth - bitmapWidth) / 2, y1 + (targetHeight - bitmapHeight) / 2);
        } else if (targetWidth * bitmapHeight > targetHeight * bitmapWidth) {
            float scale = (float) targetHeight / bitmapHeight;
            canvas.translate(
                    x1 + ((targetWidth - (int) (bitmapWidth * scale)) / 2),
                    y1 + ((targetHeight - (int) (bitmapHeight * scale)) / 2));
            canvas.scale(scale, scale);
        } else {
            float scale = (float) targetWidth / (float) bitmapWidth;
            canvas.translate(
                    x1 + ((targetWidth - (int) (bitmapWidth * scale)) / 2),
                    y1 + ((targetHeight - (int) (bitmapHeight * scale)) / 2));
            canvas.scale(scale, scale);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * The result takes drawable1's intrinsic size, and drawable2 is drawn over it at its own
     * intrinsic size from the top-left corner. Any part of drawable2 beyond drawable1's bounds is
     * lost. Both intrinsic sizes must be positive, because Bitmap.createBitmap rejects sizes of
     * zero or less and drawables without an intrinsic size report -1. setTargetDensity makes the
     * result scale for the current display.
     */
    public static Drawable mergeDrawables(Context context, Drawable drawable1, Drawable drawable2) {
        int height = drawable1.getIntrinsicHeight();
        int width = drawable1.getIntrinsicWidth();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int height2 = drawable2.getIntrinsicHeight();
        int width2 = drawable2.getIntrinsicWidth();

        drawable1.setBounds(0, 0, width, height);
        drawable1.draw(canvas);
        drawable2.setBounds(0, 0, width2, height2);
        drawable2.draw(canvas);

        BitmapDrawable result = new BitmapDrawable(bitmap);
        result.setTargetDensity(context.getResources().getDisplayMetrics());

        return result;
    }

    /**
     * The EXIF angle is read from the file before decoding, because decoding drops that metadata.
     * macSize is passed as the required width and maxSize as the required height. If decoding
     * gives null and the angle is not 0, rotateBitmap throws, and the catch turns that into a null
     * result.
     */
    public static Bitmap loadScaledBitmap(String path, int macSize, int maxSize) {
        Bitmap bitmap = null;

        try {
            int degree = getExifRotation(path);
            bitmap = decodeSampledBitmap(path, macSize, maxSize);

            if (degree != 0) {
                bitmap = rotateBitmap(degree, bitmap);
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Works like mergeDrawables, but drawable2 is placed as a badge at the top-right, inset by
     * DensityUtils.dpToPx(5) from the right and top edges. For example, with a 100-wide base, a
     * 20-wide badge and an inset of 10 pixels, the badge is drawn at 70,10. The save and restore
     * keep the translation from reaching anything drawn later.
     */
    public static Drawable overlayBadgeDrawable(Context context, Drawable drawable1, Drawable drawable2) {
        int height = drawable1.getIntrinsicHeight();
        int width = drawable1.getIntrinsicWidth();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int height2 = drawable2.getIntrinsicHeight();
        int width2 = drawable2.getIntrinsicWidth();

        drawable1.setBounds(0, 0, width, height);
        drawable1.draw(canvas);
        
        canvas.save();
        canvas.translate(width - width2 - DensityUtils.dpToPx(5.0F), DensityUtils.dpToPx(5.0F));
        drawable2.setBounds(0, 0, width2, height2);
        drawable2.draw(canvas);
        canvas.restore();

        BitmapDrawable result = new BitmapDrawable(bitmap);
        result.setTargetDensity(context.getResources().getDisplayMetrics());

        return result;
    }

    /**
     * Centre-crops to exactly width by height. The scale is first fitted to height; if the width
     * then falls short, width decides instead, so both scaled sides are at least the target. For
     * example, 400x300 into 100x100 gives a scale of 1/3 and a scaled size of 133.3x100. The width
     * excess is 33.3, so x = 33/2 = 16, and a 100x100 region is cut from (16,0). When the size
     * already matches, src itself is returned rather than a copy.
     */
    public static Bitmap resizeCropBitmap(Bitmap src, int width, int height) {
        if (src == null) {
            return src;
        }

        int bitmapWidth = src.getWidth();
        int bitmapHeight = src.getHeight();

        if (bitmapWidth == width && bitmapHeight == height) {
            return src;
        }

        Matrix matrix = new Matrix();
        float scale = (float) height / (float) bitmapHeight;

        if ((float) bitmapWidth * scale < (float) width) {
            scale = (float) width / (float) bitmapWidth;
        }

        matrix.postScale(scale, scale);

        float newWidth = (float) bitmapWidth * scale - width;
        float newHeight = (float) bitmapHeight * scale - height;

        if (newWidth > 0 || newHeight > 0) {
            Bitmap alter = Bitmap.createBitmap(src, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
            int x = 0;

            if (newWidth > (float) 0) {
                x = (int) newWidth / 2;
            }

            int y = 0;

            if (newHeight > (float) 0) {
                y = (int) newHeight / 2;
            }

            return Bitmap.createBitmap(alter, x, y, width, height);
        }

        return Bitmap.createBitmap(src, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Reads the image in two passes. The first pass has inJustDecodeBounds set and reads only the
     * dimensions, without allocating pixels. The sample size then doubles while halving still
     * leaves both sides at or above the request. For example, 4000x3000 with a 1000x1000 request
     * reaches 2, then stops because 750 < 1000, and decodes at 2000x1500. Each pass opens a new
     * stream because the first decode consumes it. Returns null on IOException or when the data
     * cannot be decoded.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        Bitmap bitmap = null;

        try {
            File file = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (FileInputStream stream = new FileInputStream(file)) {
                BitmapFactory.decodeStream(stream, null, options);
            }
            int sampleSize = 1;

            while ((options.outWidth / sampleSize / 2 >= reqWidth) && (options.outHeight / sampleSize / 2 >= reqHeight)) {
                sampleSize *= 2;
            }

            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = sampleSize;
            try (FileInputStream stream = new FileInputStream(file)) {
                bitmap = BitmapFactory.decodeStream(stream, null, options2);
            }
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }

        return bitmap;
    }

    /**
     * Uses the same cover scale as resizeCropBitmap, but crops in source pixels and lets
     * drawBitmap scale srcRect into the target, with no intermediate bitmap. For example, 400x300
     * into 100x100 gives a scale of 1/3 and a cropWidth of 400-300 = 100, so cropX is 50 and
     * srcRect is (50,0,350,300). That square is masked with rounded corners through SRC_IN, and
     * the result is always a new bitmap.
     */
    public static Bitmap cropAndRoundCorners(Bitmap src, float radius, int width, int height) {
        if (src == null) {
            return src;
        }
        
        int bitmapWidth = src.getWidth();
        int bitmapHeight = src.getHeight();
        Rect srcRect = new Rect(0, 0, bitmapWidth, bitmapHeight);

        if (bitmapWidth != width || bitmapHeight != height) {
            float scale = (float) height / (float) bitmapHeight;

            if ((float) bitmapWidth * scale < (float) width) {
                scale = (float) width / (float) bitmapWidth;
            }

            float newWidth = (float) bitmapWidth * scale - width;
            float newHeight = (float) bitmapHeight * scale - height;

            if (newWidth > 0 || newHeight > 0) {
                float cropWidth = (float) bitmapWidth - (float) width / scale;
                float cropHeight = (float) bitmapHeight - (float) height / scale;
                int cropX = 0;

                if (cropWidth > (float) 0) {
                    cropX = (int) cropWidth / 2;
                }

                int cropY = 0;

                if (cropHeight > (float) 0) {
                    cropY = (int) cropHeight / 2;
                }

                srcRect.set(cropX, cropY, bitmapWidth - cropX, bitmapHeight - cropY);
            }
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        Rect tarRect = new Rect(0, 0, result.getWidth(), result.getHeight());
        RectF rectFresult = new RectF(tarRect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectFresult, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, srcRect, tarRect, paint);
        return result;
    }

    /**
     * For a BitmapDrawable, the helper matching scaleMode is called, as long as the bitmap exists
     * and has not been recycled. A NinePatchDrawable ignores scaleMode and stretches by its
     * patches through setBounds, keeping the target rectangle as its bounds afterwards. Any other
     * drawable type draws nothing.
     */
    public static void drawDrawableWithScaleMode(Canvas canvas, Drawable drawable, int scaleMode,
                                          int x1, int y1, int x2, int y2, Paint paint) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

            if (bitmap != null && !bitmap.isRecycled()) {
                switch (scaleMode) {
                    case MODE_TILE:
                        drawBitmapTiled(canvas, bitmap, x1, y1, x2, y2, paint);
                        break;
                    case MODE_STRETCH:
                        drawBitmapStretched(canvas, bitmap, x1, y1, x2, y2, paint);
                        break;
                    case MODE_FIT_CENTER:
                        drawBitmapFitCenter(canvas, bitmap, x1, y1, x2, y2, paint);
                        break;
                }
            }
        } else if (drawable instanceof NinePatchDrawable) {
            drawable.setBounds(x1, y1, x2, y2);
            drawable.draw(canvas);
        }
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Scales x and y independently, so aspect ratio is not kept: a 50x25 bitmap in a 200x200
     * target gets scales of 4 and 8.
     */
    public static void drawBitmapStretched(Canvas canvas, Bitmap bitmap, int x1, int y1, int x2, int y2, Paint paint) {
        float xScale = (float) (x2 - x1) / bitmap.getWidth();
        float yScale = (float) (y2 - y1) / bitmap.getHeight();
        
        canvas.save();
        canvas.translate(x1, y1);
        canvas.scale(xScale, yScale);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * Returns the same instance when the size already matches, and null for a null input. It also
     * returns null when createScaledBitmap fails, for example with OutOfMemoryError, or with
     * IllegalArgumentException for a width or height of 0 or less; each such case is logged.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int w, int h) {
        if (bitmap == null) {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (w == width && h == height) {
            return bitmap;
        }

        Bitmap newbmp = null;

        try {
            newbmp = Bitmap.createScaledBitmap(bitmap, w, h, true);
        } catch (OutOfMemoryError e) {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return newbmp;
    }
}
