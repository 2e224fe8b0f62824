/*
 * Renders an ad through ImageBannerRenderer, but first pushes the renderer's ratio into the
 * container when that container is a RatioLayout, so the layout's proportions are set before the
 * parent renderer fills it.
 */
package unnamed;

import android.view.ViewGroup;

import com.talratra.guang.pack.view.RatioLayout;

public class RatioChildLayout extends ImageBannerRenderer {
    public RatioChildLayout(RatioLayout container) {
        super(container);
    }

    @Override
    public void render(BaseNativeAd<?> ad) {
        long startTime = System.currentTimeMillis();
        // A ratio of zero or below leaves the container's ratio untouched, as does a container
        // that is not a RatioLayout.
        final float ratio = this.ratio;
        if (ratio > 0) {
            ViewGroup container = this.container;
            if (container instanceof RatioLayout) {
                ((RatioLayout) container).setRatio(ratio);
            }
        }
        super.render(ad);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }
}
