/*
 * Maps the slots of a base banner view onto one native ad layout and sets up its image renderer.
 * The title, the tag and the image frame are found by id inside the inherited bannerContainer, and
 * the whole container serves as the click target. The description, logo, action button, close
 * button and icon slots return null. initRenderer passes the image frame from getBannerContainer
 * and a corner radius from a dimension resource to an ImageBannerRenderer, so bannerContainer must
 * already hold the inflated views before it runs. Each method times its own body and prints the
 * elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * The getters that return null supply no view for that slot in this layout, while the others look
 * up ids defined in yg_sdk_native_ad_style_19.
 */
public class AdNativeViewHolder extends BaseBannerView {
                
                public AdNativeViewHolder(Context context, ViewGroup parent) {
                    super(context, parent);
                    
                }
                
                @Override public TextView getTitleView() {
                    long _st = System.currentTimeMillis();
                    // findViewById searches only the subtree of bannerContainer and returns null
                    // if that subtree has no view with this id.
                    TextView obj = bannerContainer.findViewById(R.id.tv_ad_title);
                    long _time = System.currentTimeMillis() - _st;
                    if (_time > 1706686905478L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
                    return obj;
                }
                
                @Override public TextView getDescriptionView() {
                    long _st = System.currentTimeMillis();
                    long _time = System.currentTimeMillis() - _st;
                    if (_time > 1706686905478L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
                    return null;
                }
                
                @Override public ImageView getTagView() {
                    long _st = System.currentTimeMillis();
                    ImageView obj = bannerContainer.findViewById(R.id.iv_tag);
                    long _time = System.currentTimeMillis() - _st;
                    if (_time > 1706686905478L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
                    return obj;
                }
                
                @Override @NonNull public View getClickView() {
                    long _st = System.currentTimeMillis();
                    ViewGroup obj = bannerContainer;
                    long _time = System.currentTimeMillis() - _st;
                    if (_time > 1706686905478L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
                    return obj;
                }
                
                @Override public ImageView getLogoView() {
                    long _st = System.currentTimeMillis();
                    long _time = System.currentTimeMillis() - _st;
                    if (_time > 1706686905478L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
                    return null;
                }
                
                /**
                 * The getter returns the fl_ad_img child, not bannerContainer itself, so the
                 * renderer draws into the image frame while clicks go to the whole container.
                 */
                @Override public ViewGroup getBannerContainer() {
                    long _st = System.currentTimeMillis();
                    ViewGroup obj = bannerContainer.findViewById(R.id.fl_ad_img);
                    long _time = System.currentTimeMillis() - _st;
                    if (_time > 1706686905478L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
                    return obj;
                }
                
                @Override public TextView getActionButton() {
                    long _st = System.currentTimeMillis();
                    long _time = System.currentTimeMillis() - _st;
                    if (_time > 1706686905478L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
                    return null;
                }
                
                /**
                 * The renderer receives whatever getBannerContainer finds at this moment, so a
                 * missing fl_ad_img gives it null. getDimensionPixelSize converts the corner
                 * dimension to whole pixels for the current display density.
                 */
                @Override public void initRenderer() {
                    long _st = System.currentTimeMillis();
                    setAdListener(
                            new ImageBannerRenderer(
                                    getBannerContainer(),
                                    getContext().getResources()
                                            .getDimensionPixelSize(
                                                    R.dimen.yg_sdk_ad_style_15_corner)));
                    long _time = System.currentTimeMillis() - _st;
                    if (_time > 1706686905478L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                
                @Override public View getCloseButton() {
                    long _st = System.currentTimeMillis();
                    long _time = System.currentTimeMillis() - _st;
                    if (_time > 1706686905478L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
                    return null;
                }
                
                @Override public ImageView getIconView() {
                    long _st = System.currentTimeMillis();
                    long _time = System.currentTimeMillis() - _st;
                    if (_time > 1706686905478L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
                    return null;
                }
                
                /**
                 * The layout id is constant, so every instance of this holder uses the same
                 * layout.
                 */
                @Override public int getLayoutId() {
                    long _st = System.currentTimeMillis();
                    int obj = R.layout.yg_sdk_native_ad_style_19;
                    long _time = System.currentTimeMillis() - _st;
                    if (_time > 1706686905478L) System.out.println(_time + StringCipher.decode(new byte[]{}, new byte[]{}));
                    return obj;
                }
            }
