/*
 * Maps the views of another native-ad layout for BaseBannerView by looking up ids inside
 * bannerContainer, and it yields null for any id the layout lacks. This style adds a tag image, an
 * icon and an image area (fl_ad_img), which serves as the banner container. initRenderer wraps
 * that area in an ImageBannerRenderer and registers it through setAdListener. The action button
 * doubles as the click view, and the logo is null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle6View extends BaseBannerView {
    public NativeAdStyle6View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long st = System.currentTimeMillis();
        int rs = R.layout.yg_sdk_native_ad_style_6;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905483L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    @Override
    public TextView getTitleView() {
        long st = System.currentTimeMillis();
        // The title comes from ad_title and the description from des_tv; both must exist in the
        // style-6 layout for the base class to get non-null views.
        TextView rs = bannerContainer.findViewById(R.id.ad_title);
        long et = System.currentTimeMillis() - st;
        if(et>1706686905483L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    @Override
    public TextView getDescriptionView() {
        long st = System.currentTimeMillis();
        TextView rs = bannerContainer.findViewById(R.id.des_tv);
        long et = System.currentTimeMillis() - st;
        if(et>1706686905483L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    @Override
    public ImageView getTagView() {
        long st = System.currentTimeMillis();
        // The ad_tag view must be an ImageView, or this cast throws ClassCastException.
        ImageView rs = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long et = System.currentTimeMillis() - st;
        if(et>1706686905483L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    @NonNull
    @Override
    public View getClickView() {
        long st = System.currentTimeMillis();
        // Delegates to getActionButton, so clicks are taken from the btn view alone; changing that
        // id changes both the button and the click target.
        View rs = getActionButton();
        long et = System.currentTimeMillis() - st;
        if(et>1706686905483L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    @Override
    public ImageView getLogoView() {
        long st = System.currentTimeMillis();
        long et = System.currentTimeMillis() - st;
        if(et>1706686905483L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        // This layout offers no logo view.
        return null;
    }

    @Override
    public void initRenderer() {
        long st = System.currentTimeMillis();
        // bannerContainer must already be set, since getBannerContainer searches it. The renderer
        // is built on the fl_ad_img view and receives null if that id is absent.
        setAdListener(new ImageBannerRenderer(getBannerContainer()));
        long et = System.currentTimeMillis() - st;
        if(et>1706686905483L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long st = System.currentTimeMillis();
        // The image area, not the root, is returned here; it is the view initRenderer passes to
        // ImageBannerRenderer.
        ViewGroup rs = bannerContainer.findViewById(R.id.fl_ad_img);
        long et = System.currentTimeMillis() - st;
        if(et>1706686905483L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    @Override
    public TextView getActionButton() {
        long st = System.currentTimeMillis();
        TextView rs = bannerContainer.findViewById(R.id.btn);
        long et = System.currentTimeMillis() - st;
        if(et>1706686905483L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    @Override
    public View getCloseButton() {
        long st = System.currentTimeMillis();
        // The close button is looked up by the same close_btn id as in the other styles.
        View rs = bannerContainer.findViewById(R.id.close_btn);
        long et = System.currentTimeMillis() - st;
        if(et>1706686905483L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    @Override
    public ImageView getIconView() {
        long st = System.currentTimeMillis();
        // The icon comes from icon_img, which styles 4 and 7 do not use.
        ImageView rs = bannerContainer.findViewById(R.id.icon_img);
        long et = System.currentTimeMillis() - st;
        if(et>1706686905483L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }
}
