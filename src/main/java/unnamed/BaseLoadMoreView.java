package unnamed;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * A list footer for loading more pages whose "no more data" and "load failed" texts can be set.
 */
public abstract class BaseLoadMoreView extends LoadMoreView {

    public abstract void setNoMoreDataText(String text);

    public abstract void setFailPrompt(String text);
}
