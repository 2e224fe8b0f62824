/*
 * Fills a container ViewGroup with an ad's creative and resizes the container to suit it. If the
 * ad supplies its own view, render adds that view and attaches a global-layout listener that
 * derives a height, and in one mode also a width, from the view's measured aspect ratio. Otherwise
 * render builds an ImageView, which may be rounded, adds it, and asks Universal Image Loader for
 * the first image URL. A failed load goes to attemptLoad, which counts attempts in callCount and
 * requests the stored imageUrl again once. A successful load posts showBitmap to the container,
 * which sets the container height from the bitmap's ratio; videoMode is read during render, while
 * imageStyle is read later inside the callbacks.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageBannerRenderer extends BaseAdRatio {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int DEFAULT_RETRY_COUNT = 1;
    public ViewGroup container;
    /**
     * Default 1. A value of 1 favours a 16:9 frame in fitHeightToView and turns on the tall-image
     * 16:9 crop in showBitmap; any other value switches those branches.
     */
    @ImageStyle
    private int imageStyle = 1;
    /**
     * Read once in render: 0 selects fitHeightToView, 1 selects fitSizeToView, and any other value
     * adds the ad view without resizing it.
     */
    @VideoMode
    private int videoMode = 0;
    /**
     * Kept as a field so that retries from attemptLoad request the same URL that render chose.
     */
    private String imageUrl;
    /**
     * Corner settings used only by createImageView. autoCircle takes precedence over cornerRadius,
     * which takes precedence over customCorner with its four per-corner radii.
     */
    private boolean autoCircle;  
    private boolean customCorner;  
    private int cornerRadius;     
    private int topLeftCorner;    
    private int topRightCorner;   
    private int bottomRightCorner; 
    private int bottomLeftCorner;
// 用于跟踪是否已添加监听器的标志
    private boolean layoutListenerAdded = false;
// 使用AtomicInteger跟踪待处理的布局更改
    private final AtomicInteger pendingLayoutChanges = new AtomicInteger(0);
    /**
     * Number of load attempts made so far. It starts at DEFAULT_RETRY_COUNT - 1, which is 0, so
     * the first failure raises it to 1 and retries, and the second failure raises it to 2 and
     * stops.
     */
    private int callCount; 

    public ImageBannerRenderer(ViewGroup container) {
        this(container, false);
    }

    public ImageBannerRenderer(ViewGroup container, boolean autoCircle) {
        this(container, autoCircle, -1);
    }

    public ImageBannerRenderer(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    /**
     * A cornerRadius of zero or below, such as the -1 passed by the shorter constructors, means
     * createImageView applies no uniform rounding.
     */
    public ImageBannerRenderer(ViewGroup container, boolean autoCircle, int cornerRadius) {
        this.container = container;
        this.autoCircle = autoCircle;
        this.cornerRadius = cornerRadius;
        callCount = DEFAULT_RETRY_COUNT-1;
    }

    /**
     * customCorner is set and cornerRadius is forced to -1 so that createImageView reaches the
     * per-corner branch.
     */
    public ImageBannerRenderer(ViewGroup container, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        this.container = container;
        this.autoCircle = false;
        this.customCorner = true;
        this.cornerRadius = -1;
        this.topLeftCorner = topLeft;
        this.topRightCorner = topRight;
        this.bottomRightCorner = bottomRight;
        this.bottomLeftCorner = bottomLeft;
        callCount = DEFAULT_RETRY_COUNT-1;
    }

    /** Sets how many image requests were made already (a request is retried up to DEFAULT_RETRY_COUNT). */
    public void setRequestCount(int count) {
        callCount = count;
    }

    /**
     * Called from the failure callback with that same listener, so a retried load reports back to
     * it and may arrive here again; incrementing before the check is what bounds the number of
     * retries.
     */
    private void attemptLoad(SimpleImageLoadingListener loadListener) {
        callCount++;
        
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + callCount);
        if (callCount <= DEFAULT_RETRY_COUNT) {
            
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestImage(loadListener); // 再次调用它
        } else {
            
            Logger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void render(BaseNativeAd<?> baseNativeAd) {
        
        // When there is no container or no ad, render returns without adding anything.
        if (container == null || baseNativeAd == null) {
            
            return;
        }
        View customViewForPlatform = baseNativeAd.getAdView();
        // An ad without its own view is treated as an image creative: the image view is built and
        // added at once, and the bitmap arrives later through the listener.
        if (customViewForPlatform == null) {
            // 获取并验证图片URL
            List<String> imageUrlList = baseNativeAd.getImageUrls();
            // A missing or empty URL list leaves the container untouched; only the first URL in
            // the list is used.
            if (imageUrlList == null || imageUrlList.size() == 0) {
                return;
            }
            final ImageView imageView = createImageView();
            // 取第一个图片URL
            imageUrl = imageUrlList.get(0);
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + imageUrl);
            requestImage(new SimpleImageLoadingListener() {
                @Override
                public void onLoadingFailed(String url, View view, FailReason failReason) {
                    attemptLoad(this); // 传递当前的 SimpleImageLoadingListener 实例
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
                    
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Queued on the container so that showBitmap runs on the UI thread in a later
                    // frame, after the image view has been added and can take part in layout.
                    container.post(() -> showBitmap(loadedImage,imageView));
                    
                }
            });
            // Added before the load finishes, so the view is already in the hierarchy and gets
            // laid out while the request is pending.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // The ad view is first detached from any current parent, because addView rejects a
            // view that already has one.
            ViewUtils.removeFromParent(customViewForPlatform);
            container.addView(customViewForPlatform, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (videoMode == 0) {
                fitHeightToView(customViewForPlatform);
            } else {
                if (videoMode == 1) {
                    fitSizeToView(customViewForPlatform);
                }
            }
        }
        
    }

    private void requestImage(ImageLoadingListener imageLoadCallback) {
        
        // When imageUrl is empty, no request is made and no listener callback ever fires.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().loadImage(imageUrl, ImageCacheInitializer.getConfig(), imageLoadCallback);
        }
        
    }

    /**
     * Registers a listener that removes itself on its first global layout, so the height is set at
     * most once per call. It takes the view's aspect ratio and replaces it with 9:16 for landscape
     * views when imageStyle is not 1, or with 16:9 for portrait or square views when imageStyle is
     * 1. It then sets the container height to the container width divided by that ratio; for
     * example, width 1080 at 16:9 gives 1080 / 1.777... = 607.
     */
    public void fitHeightToView(final View view) {
        
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Layout 完成后执行的代码
                int width = view.getWidth();
                int height = view.getHeight();
                double targetRatio = width / (double) height;
                if (height < width) {
                    if (imageStyle != 1) {
                        targetRatio = 9f / 16;
                    }
                } else {
                    if (imageStyle == 1) {
                        targetRatio = 16f / 9;
                    }
                }

                int newWidth = container.getWidth();
                int ih = container.getHeight();
                int realHeight = (int) (newWidth / targetRatio);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + ih);
                // The container is laid out again only when the computed height differs from its
                // current height, which avoids a redundant layout pass.
                if (realHeight != ih) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ih + StringDecoder.decode(new byte[]{}, new byte[]{}) + realHeight);
                    container.getLayoutParams().height = realHeight;
                    container.requestLayout();
                }
            }
        });
        
    }

    /**
     * Unlike fitHeightToView, this listener stays registered until it actually changes a size.
     * Zero measurements return early, and a layout that already matches leaves the listener
     * attached for later passes. When the ad view is a MediaViewLayout, its inner media view is
     * measured and resized instead.
     */
    public void fitSizeToView(final View view) {
        
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                
                View mediaView = view;
                if (mediaView instanceof MediaViewLayout) {
                    mediaView = ((MediaViewLayout) mediaView).getMediaView();
                }
                int width = mediaView.getWidth();
                int height = mediaView.getHeight();
                if (width == 0 || height == 0) {
                    return;
                }
                double targetRatio = width / (double) height;
                boolean isAddColor = false;
                // Portrait or square media is fitted into a 16:9 height, keeps its own ratio for
                // the width, and gets a background colour. For example, 720x1280 media in a
                // 1080-wide container gives height 607 and width (int)(607 * 0.5625) = 341.
                if (height >= width) {
                    targetRatio = 16f / 9;
                    isAddColor = true;
                }
                int newWidth = container.getWidth();
                int ih = container.getHeight();
                int realHeight = (int) (newWidth / targetRatio);
                int realWidth = (int) (realHeight * (width / (double) height));
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + ih);
                if (realHeight != ih || realWidth != newWidth) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ih + StringDecoder.decode(new byte[]{}, new byte[]{}) + realHeight);
                    mediaView.getLayoutParams().height = realHeight;
                    // A computed width of zero is not written, so the media view keeps its
                    // existing width in that case.
                    if (realWidth != 0) {
                        mediaView.getLayoutParams().width = realWidth;
                    }
                    if (isAddColor) {
                        view.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    container.requestLayout();
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        
    }

    /**
     * Uses the first matching style: auto circle, then a uniform radius above zero, then custom
     * per-corner radii, otherwise a plain ImageView. Every variant starts with CENTER_CROP, which
     * showBitmap may later switch to FIT_XY.
     */
    public ImageView createImageView() {
        
        ImageView imageView;
        if (autoCircle) {
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            roundImageView.setAutoCircle(true);
            imageView = roundImageView;
        } else if (cornerRadius > 0) { // 检查是否需要设置圆角
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            roundImageView.setCusCorner(cornerRadius);
            imageView = roundImageView;
        } else if (customCorner) { // 检查是否需要设置自定义圆角
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            roundImageView.setCusCorner(topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner);
            imageView = roundImageView;
        } else {
            imageView = new ImageView(container.getContext());
        }

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        
        return imageView;
    }

    /**
     * Sizes the container from the bitmap, then sets the bitmap on the view. The reference height
     * is the container width at 16:9. With imageStyle 1 and a ratio of 0.8 or less, that reference
     * is used and CENTER_CROP crops the tall image; otherwise the height follows the image's own
     * ratio and FIT_XY stretches the image to fill. At width 1080, an 800x1200 image (ratio 0.67)
     * gets 607 and a 1200x600 image (ratio 2) gets 540.
     */
    public void showBitmap(Bitmap bitmap,final ImageView imageView) {
        
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        int containerWidth = container.getWidth();
        if (containerWidth !=0) {
            int containerHeight = (int) (containerWidth / (16f / 9));
            double ratio = imageWidth / (double) imageHeight;
            int realHeight;
            if (imageStyle == 1 && ratio <= 0.8) {
                realHeight = containerHeight;
                
                Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
            } else {
                realHeight = (int) (containerWidth / ratio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                
                Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + realHeight);
            }
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + imageWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + imageHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + realHeight);
            // The height is written on every call, but requestLayout runs only when the height
            // differs from the 16:9 reference.
            container.getLayoutParams().height = realHeight;
            if(containerHeight != realHeight){
                
                Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + realHeight);
                container.requestLayout();
            }
        } else {
            // With no measured width yet, sizing waits for the image view's next layout change.
            // The flag stops later calls from adding a second listener, and the counter lets only
            // one layout change call showBitmap again.
            if (!layoutListenerAdded) {
                // 首次添加监听器
                Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                layoutListenerAdded = true;
                
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        
                        // 添加详细的日志以便调试
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + left + StringDecoder.decode(new byte[]{}, new byte[]{}) + top + StringDecoder.decode(new byte[]{}, new byte[]{}) + right + StringDecoder.decode(new byte[]{}, new byte[]{}) + bottom);
                        // 在布局变化时移除监听器，避免重复执行
                        imageView.removeOnLayoutChangeListener(this);
                        // 使用AtomicInteger来确保只执行一次
                        if (pendingLayoutChanges.getAndIncrement() == 0) {
                            showBitmap(bitmap,imageView);
                        }
                    }
                });
            }
        }
        // The bitmap is set immediately even when sizing was deferred, so the image appears before
        // the container is resized.
        imageView.setImageBitmap(bitmap);
        
    }

    /**
     * Affects only later render calls, because render reads videoMode when it chooses the fitting
     * method.
     */
    public void setVideoMode(@VideoMode int fitWH) {
         
        videoMode = fitWH;
         
    }

    /**
     * Takes effect in layout callbacks and showBitmap calls that run after it, since they read the
     * field when they execute.
     */
    public void setImageStyle(@ImageStyle int imageStyle) {
        
        this.imageStyle = imageStyle;
        
    }
}
