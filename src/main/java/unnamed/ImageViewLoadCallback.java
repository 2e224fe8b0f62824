/*
 * Shows the first image URL of a native ad in the ImageView given at construction, loading it
 * through Universal Image Loader with the settings returned by ImageCacheInitializer.getConfig().
 */
package unnamed;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ImageViewLoadCallback extends BaseAdRatio {

    private ImageView imageView;

    public ImageViewLoadCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Does nothing when the view is null or the ad has no image URLs; any URLs after the first are
     * ignored.
     */
    @Override
    public void render(BaseNativeAd<?> nativeAd) {
        long start = System.currentTimeMillis();
        if (imageView != null) {
            List<String> imageUrls = nativeAd.getImageUrls();
            if (imageUrls != null && !imageUrls.isEmpty()) {
                ImageLoader.getInstance()
                        .displayImage(imageUrls.get(0), imageView, ImageCacheInitializer.getConfig());
            }
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905463L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
