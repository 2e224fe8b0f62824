/*
 * Adds close behaviour to a native ad banner. After the base class binds the ad, setNativeDate
 * shows the close button and wires its click to onCloseClick. On click, the banner's parent is
 * removed first when its class name matches one of four decoded names, and then the banner
 * container itself is removed. After that, the ad's event listener, if there is one, gets
 * onAdClosed, and the click is reported to the Sensors Data tracker.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class BaseBannerView extends AbstractNativeAdBanner {
    public BaseBannerView(Context c, ViewGroup b) {
        super(c,b);
    }

    // Close button: detaches the banner (and a known wrapper parent) and notifies the ad listener
    @SensorsDataInstrumented
    private void onCloseClick(BaseNativeAd baseNativeAd, View v) {
        long start = System.currentTimeMillis();
        ViewGroup parent = (ViewGroup) bannerContainer.getParent();
        if(parent != null){
            try {
                String name = parent.getClass().getName();
                // The parent is compared by its runtime class name, not by type, and it is
                // detached only on an exact match.
                if(QN_StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)||QN_StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)||QN_StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)||QN_StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)){
                    ViewUtils.removeFromParent(parent);
                }
            }catch (Exception ignored){}
        }
        // The container is detached even when the parent check threw, and a failure here does not
        // stop the listener notification.
        try {
            ViewUtils.removeFromParent(bannerContainer);
        }catch (Exception ignored){}
        AdLoaderListener adListener4 = baseNativeAd.getAdEventListener();
        if(adListener4 != null){
            adListener4.onAdClosed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed>1706686905465L){
            System.out.println(elapsed+QN_StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> baseNativeAd) {
        long start = System.currentTimeMillis();
        // The base binding runs before getCloseButton is read; with a null ad or no close button,
        // the button is left as it was.
        super.setNativeDate(baseNativeAd);
        View inflate = getCloseButton();
        if(baseNativeAd != null&&inflate != null){
            inflate.setVisibility(View.VISIBLE);
            inflate.setOnClickListener(v -> onCloseClick(baseNativeAd, v));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed>1706686905465L){
            System.out.println(elapsed+QN_StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
