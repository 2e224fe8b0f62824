package unnamed;

import android.view.ViewGroup;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.util.List;

/**
 * The view that hosts the quiz page and its video answer view; the page's JS bridge drives it.
 */
public interface AnswerContainer {
    /** New challenge data from the page. */
    void setVideoData(VideoInitBean data);

    /** First data of the page: creates the video answer view. */
    void setVideoInit(VideoInitBean data);

    /** The page shows or hides the video. */
    void onVideoShowChanged(boolean show);

    /** The page allows or forbids answering. */
    void onVideoVisibilityChanged(boolean visible);

    /** The page asks for the answer guide. */
    void refreshAnswerState(boolean isForce);

    /** Page areas whose touches must not reach the video view. */
    void setDisableTouchAreas(List<DisableTouchAreaBean> areas);

    /** The page's result of an answer: totals and the next questions. */
    void onAnswerWebCallback(AnswerWebCallbackBean data);

    /** The container of the in-page ad overlay. */
    ViewGroup getAnswerView();

    /** The page resets the current answer. */
    void onVideoReset();

    /** Height and width of the web container in dp, as JSON. */
    String getContainerSize();
}
