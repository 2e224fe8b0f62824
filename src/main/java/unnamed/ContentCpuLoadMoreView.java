/*
 * Load-more footer for a BaseViewHolder-based list: it supplies its own layout and the ids of its
 * loading, failed and end views, and stores two optional texts. When convert binds the footer,
 * these texts replace the layout's no-more-data and failure texts.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.syhsdk.R;

public class ContentCpuLoadMoreView extends SimpleLoadMoreView3 {
    private String loadFailText;
    private String noMoreDataText;

    @Override
    public int getLayoutId() {
        return R.layout.syh_content_cpu_view_simple_load_more2;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public void setNoMoreDataText(String text) {
        this.noMoreDataText = text;
    }

    @Override
    public void setFailPrompt(String prompt) {
        this.loadFailText = prompt;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // The parent binds the footer first, so the texts set below overwrite whatever it put
        // there.
        super.convert(holder);
        // A null or empty text leaves the layout's own text in place; the same rule holds for the
        // failure prompt.
        if (!TextUtils.isEmpty(this.noMoreDataText)) {
            holder.setText(R.id.tv_no_more_data, this.noMoreDataText);
        }
        if (!TextUtils.isEmpty(this.loadFailText)) {
            // The failure prompt gets a fixed decoded suffix appended before it is shown.
            holder.setText(R.id.tv_fail_prompt, this.loadFailText + ConstDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
