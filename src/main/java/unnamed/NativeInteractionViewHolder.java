/*
 * Looks up each slot of a native interaction ad by resource ID inside the inherited
 * bannerContainer view, and reports through getLayoutId the layout that should define those IDs.
 * Each getter wraps its work in two clock readings and prints the elapsed milliseconds with a
 * decoded suffix only when that gap exceeds the fixed constant. The getters keep no state of their
 * own, so they can be called in any order once bannerContainer contains the views. An ID absent
 * from it comes back as null from findViewById.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionViewHolder extends BannerContainer {
    /**
     * Passes both arguments straight to BannerContainer; this subclass adds no fields, so all view
     * state lives in the superclass.
     */
    public NativeInteractionViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The cast assumes R.id.title is a TextView; a different view type under that ID throws
        // ClassCastException, while a missing ID yields null, which the cast passes through.
        TextView result = (TextView) this.bannerContainer.findViewById(R.id.title);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        // The print runs only when the gap between the two readings, in milliseconds, exceeds this
        // constant; the lookup result is returned either way.
        if (elapsed > 1706686905470L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView result = (TextView) this.bannerContainer.findViewById(R.id.des);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706686905470L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();
        // The countdown text has its own ID, separate from the title and description views.
        TextView result = (TextView) this.bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706686905470L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        // Cast to ImageView, so the tag view in the layout must be an ImageView or a subclass of
        // it.
        ImageView result = (ImageView) this.bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706686905470L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Uses the same R.id.btn as getActionButton, so the click target and the action button are
        // one view; no cast is applied here, so any View type is accepted.
        View result = this.bannerContainer.findViewById(R.id.btn);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706686905470L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706686905470L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        // No lookup is done, so callers always receive null for the logo slot.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The generic findViewById takes its type from the assignment, so no cast is written; the
        // inner container is a descendant found within bannerContainer, not bannerContainer
        // itself.
        ViewGroup result = this.bannerContainer.findViewById(R.id.banner_container_inner);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706686905470L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        // Same ID as getClickView but cast to TextView, so the view behind R.id.btn must be a
        // TextView for this getter to succeed.
        TextView result = (TextView) this.bannerContainer.findViewById(R.id.btn);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706686905470L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View result = this.bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706686905470L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    @Override
    public int getDefaultStyle() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706686905470L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        // Returns the fixed value 1 whatever the layout contains.
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView result = (ImageView) this.bannerContainer.findViewById(R.id.little_icon);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706686905470L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // This layout must define every ID the getters above search for, or those getters return
        // null.
        int result = R.layout.yg_sdk_interction_style_2;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706686905470L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }
}
