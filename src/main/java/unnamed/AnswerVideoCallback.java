package unnamed;

import android.view.MotionEvent;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.VideoInitBean;

/**
 * The video answer view as its host web view drives it.
 */
public interface AnswerVideoCallback {
    void onResume();

    void onPause();

    /** The video is shown (true) or hidden. */
    void onVisibilityChanged(boolean visible);

    /** Answering is allowed (true) or not. */
    void setVideoVisible(boolean visible);

    void setVideoData(VideoInitBean data);

    void onVideoReset();

    /** Shows (true) or stops the answer guide. */
    void refreshAnswerState(boolean isForce);

    void onAnswerWebCallback(AnswerWebCallbackBean data);

    /** A touch of the page forwarded to the video view. */
    void dispatchTouch(MotionEvent event);
}
