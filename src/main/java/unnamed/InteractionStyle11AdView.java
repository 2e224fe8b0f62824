/*
 * Supplies the views of the style-11 interstitial layout to the BannerContainer base. Each getter
 * finds its view by id inside bannerContainer, and the title, logo and icon views are reported as
 * null. The bottom button pulses without stopping and serves as both the click view and the action
 * button. Its text comes from the ad's action label whenever ad data is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle11AdView extends BannerContainer {

    /**
     * Cached once in the constructor, so the animation, getClickView and setNativeDate all act on
     * this same view.
     */
    private final TextView bottomButton;

    public InteractionStyle11AdView(Context context, ViewGroup container) {
        // bannerContainer is read right after this call, so the base constructor must have set it
        // before the lookup below.
        super(context, container);
        bottomButton = bannerContainer.findViewById(R.id.bottom_btn);
        // Together with the repeat and duration settings below, one 200 ms grow pass and one 200
        // ms shrink pass make a 400 ms pulse that never stops.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.9f, 1.0f, // 从0.9倍放大到1.0倍
                0.9f, 1.0f, // 从0.9倍放大到1.0倍
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, // 以组件中心为基点缩放X轴
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f); // 以组件中心为基点缩放Y轴
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE); // 设置重复模式为反转
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE); // 无限循环
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator()); // 设置动画加速减速插值器
        scaleAnimation.setDuration(200); // 设置动画持续时间为200毫秒
        // setAnimation only attaches the animation to the button. start() then marks it to begin
        // on the first frame in which it is drawn.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public int getDefaultStyle() {
        long start = System.currentTimeMillis();
        // Fixed at 1 for this layout, whatever the ad data.
        int re = 1;
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905469L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return re;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // All ids looked up in this class must exist in this layout resource.
        int re = R.layout.yg_sdk_interction_style_11;
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905469L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return re;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Returns the inner advanced_view_container, not the root bannerContainer itself.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905469L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return viewGroup;
    }

    @Override
    public TextView getTitleView() {
        // This style has no title view, so callers receive null here.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905469L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        // The sub-title view serves as the description.
        TextView textView = bannerContainer.findViewById(R.id.sceneadsdk_sub_title);
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905469L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return textView;
    }

    @Override
    public TextView getCountdownView() {
        long start = System.currentTimeMillis();
        // The countdown text view, found fresh on each call.
        TextView text = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905469L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return text;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905469L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        // Returns the cached pulsing button as the click target. The @NonNull contract depends on
        // bottom_btn existing in the layout.
        View cv = bottomButton;
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905469L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return cv;
    }

    @Override
    public ImageView getLogoView() {
        // This style has no logo view.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905469L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return null;
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> temp) {
        long start = System.currentTimeMillis();
        // The base binding runs first. The button text is set after it, so this value replaces
        // anything the base wrote to the button. A null ad leaves the button text as it was.
        super.setNativeDate(temp);
        if (temp != null) {
            bottomButton.setText(temp.getAdAction());
        }
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905469L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        // Same id as bottomButton, so this is the same pulsing view, looked up again instead of
        // read from the field.
        TextView textView = bannerContainer.findViewById(R.id.bottom_btn);
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905469L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return textView;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        // The close control, found fresh on each call.
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905469L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // This style has no icon view.
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905469L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return null;
    }

}
