/*
 * Loads images and Lottie animations into views. A lowercased URL is checked against three decoded
 * suffixes to choose between Lottie playback from the URL and Glide image loading, and between
 * Glide caching options. loadMedia prefers a Lottie URL and otherwise loads a backup image,
 * reporting to an optional LoadCallback. The simpler entry points delegate to loadMedia,
 * loadLottieUrl or loadImageSized with default arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

/**
 * @desc : 加载图片与 lottie 动画
 */
public class MediaLoader {

    /**
     * A URL ending with this suffix is loaded with DiskCacheStrategy.DATA in loadImageWithFallback
     * and loadImageSized.
     */
    private static final String DATA_CACHE_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A URL ending with this suffix is treated as a Lottie animation by preloadMedia and loadAny.
     */
    private static final String PRIMARY_ANIM_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A second suffix that only loadAny treats as a Lottie animation.
     */
    private static final String SECONDARY_ANIM_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 提前预加载媒体源
     */
    public static void preloadMedia(Context context, LottieAnimationView view, String url) {
        // The view is only null-checked. Lottie URLs are fetched and cached against the
        // application context, and other URLs are preloaded into Glide's cache without a target.
        if (!TextUtils.isEmpty(url) && view != null) {
            if (url.toLowerCase().endsWith(PRIMARY_ANIM_SUFFIX)) {
                LottieCompositionFactory.fromUrl(AppHelper.getApp(), url);
            } else {
                Glide.with(context)
                        .load(url)
                        .preload();
            }
        }
    }

    /**
     * 下载并播放 lottie 动画
     */
    private static void downloadLottieFromUrl(final LottieAnimationView view, final String url) {
        // The network request runs inside TaskSchedulerFacade.runInBackground rather than on the
        // calling thread.
        TaskSchedulerFacade.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url2 = new URL(url);
                    final HttpURLConnection connection = (HttpURLConnection) url2.openConnection();
                    connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    connection.connect();
                    // An error stream or any status other than 200 ends the task before anything
                    // is shown.
                    if (connection.getErrorStream() != null || connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return;
                    }
                    String contentType = connection.getContentType();
                    // The response content type decides the path: one match parses the body as a
                    // zipped composition, and the other lets the view fetch the URL again itself.
                    if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        InputStream in = connection.getInputStream();
                        final ZipInputStream zipStream = new ZipInputStream(in);
                        LottieCompositionFactory.fromZipStream(zipStream, null)
                                .addListener(new LottieListener<LottieComposition>() {
                                    @Override
                                    public void onResult(LottieComposition composition) {
                                        view.setComposition(composition);
                                        view.setRepeatCount(-1);
                                        view.playAnimation();
                                        // The streams and connection are closed inside the result
                                        // listener because the composition is read from zipStream
                                        // only when that task runs.
                                        try {
                                            zipStream.close();
                                            in.close();
                                            connection.disconnect();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    } else if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // The body of this connection is not read, because the view fetches the
                        // URL on its own; the connection is then disconnected.
                        view.setAnimationFromUrl(url);
                        view.setRepeatCount(-1);
                        view.playAnimation();
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Calls LottieCompositionFactory.fromUrl with the application context, which fetches the
     * composition for url and caches it under that URL.
     */
    public static void clearCache(String url) {
        LottieCompositionFactory.fromUrl(AppHelper.getApp(), url);
    }

    /**
     * @param view     显示 lottie 或图片
     * @param json     lottie
     * @param backup   lottie不可用时，图片文件url用于兜底
     * @param callback 加载完成回调
     */
    public static void loadMedia(LottieAnimationView view, String json, String backup, LoadCallback callback) {
        // A non-empty json URL is always used. A Lottie failure reports callback.error and does
        // not fall back to backup.
        if (!TextUtils.isEmpty(json)) {
            loadLottieUrl(view, json, composition -> {
                if (callback != null) {
                    callback.success();
                }
            }, error -> {
                if (callback != null) {
                    callback.error();
                }
            });
        } else {
            // The backup image is loaded at IMMEDIATE priority. Both listener methods return
            // false, so Glide still sets the drawable or its error handling on the view after the
            // callback runs.
            RequestBuilder<Drawable> builder = Glide.with(view.getContext())
                    .load(backup)
                    .priority(Priority.IMMEDIATE);
            builder
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                callback.success();
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (callback != null) {
                                callback.error();
                            }
                            return false;
                        }
                    })
                    .into(view);
        }
    }

    public static void loadLottieUrl(final LottieAnimationView view, String lottieUrl, LottieOnCompositionLoadedListener listener,
                                     LottieListener<Throwable> throwableResultCallback) {
        // Both listeners are attached after setAnimationFromUrl. Each call adds another
        // composition-loaded listener to the same view. The repeat count of -1 loops the animation
        // indefinitely.
        if (!TextUtils.isEmpty(lottieUrl) && view != null) {
            view.setAnimationFromUrl(lottieUrl);
            if (throwableResultCallback != null) {
                view.setFailureListener(throwableResultCallback);
            }
            if (listener != null) {
                view.addLottieOnCompositionLoadedListener(listener);
            }
            view.setRepeatCount(-1);
            view.playAnimation();
        }
    }

    public static void loadImageWithFallback(Context context, final ImageView view, String url, int fallBackAndError) {
        if (!TextUtils.isEmpty(url) && view != null) {
            // URLs with the data suffix get no error or fallback drawable. All other URLs show
            // fallBackAndError when the load fails or the model is null.
            if (url.toLowerCase().endsWith(DATA_CACHE_SUFFIX)) {
                RequestOptions options = new RequestOptions()
                        // 原始图像
                        .diskCacheStrategy(DiskCacheStrategy.DATA);
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .into(view);
            } else {
                RequestOptions options = new RequestOptions()
                        .error(fallBackAndError)
                        .fallback(fallBackAndError);
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .into(view);
            }
        }
    }

    public static void loadMediaWithPlaceholder(LottieAnimationView view, String lottieUrl, String backupImageUrl) {
        loadMedia(view, lottieUrl, backupImageUrl, null);
    }

    /**
     * Parses the asset synchronously on the calling thread. Any exception is printed and
     * swallowed. The repeat count is not set, so the animation keeps the view's current setting.
     */
    public static void loadLocalLottie(LottieAnimationView view, String name) {
        try {
            view.setComposition(LottieCompositionFactory.fromAssetSync(AppHelper.getApp(), name).getValue());
            view.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadLottie(LottieAnimationView view, String lottieUrl) {
        loadLottieUrl(view, lottieUrl, null, null);
    }

    public static void loadImageSized(Context context, final ImageView view, String url, int width, int height) {
        if (!TextUtils.isEmpty(url) && view != null) {
            if (url.toLowerCase().endsWith(DATA_CACHE_SUFFIX)) {
                RequestOptions options = new RequestOptions()
                        // 原始图像
                        .diskCacheStrategy(DiskCacheStrategy.DATA);

                // The size override applies only when both sides are positive. For example, 0x0
                // from loadImage or 300x0 keeps Glide's default sizing, while 300x200 requests a
                // 300 by 200 image.
                RequestOptions op = width > 0 && height > 0 ? options.override(width, height) : options;
                Glide.with(context)
                        .load(url)
                        .apply(op)
                        .into(view);
            } else {
                RequestOptions options = new RequestOptions();
                RequestOptions op = width > 0 && height > 0 ? options.override(width, height) : options;
                Glide.with(context)
                        .load(url)
                        .apply(op)
                        .into(view);
            }
        }
    }

    /**
     * Passes 0 for both width and height, so no size override is applied.
     */
    public static void loadImage(Context context, final ImageView view, String url) {
        loadImageSized(context, view, url, 0, 0);
    }

    /**
     * 按后缀播放 lottie 动画，否则按图片加载
     */
    public static void loadAny(Context context, final LottieAnimationView view, String url) {
        if (!TextUtils.isEmpty(url) && view != null) {
            // Both animation suffixes take the same path and do not set a repeat count. Any other
            // URL is loaded as an image, since LottieAnimationView is an ImageView.
            if (url.toLowerCase().endsWith(PRIMARY_ANIM_SUFFIX)) {
                view.setAnimationFromUrl(url);
                view.playAnimation();
            } else if (url.toLowerCase().endsWith(SECONDARY_ANIM_SUFFIX)) {
                view.setAnimationFromUrl(url);
                view.playAnimation();
            } else {
                loadImage(context, view, url);
            }
        }
    }

}
