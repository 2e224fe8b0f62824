package xyz.doikki.videoplayer.player;

import android.content.Context;

/**
 * The answer module's video player: a dkplayer {@link VideoView} that plays a clip from its cached copy while
 * remembering the clip's original url, and tells when a clip is ready and when it ended.
 *
 * @param <T> the kind of clip it plays
 */
public class MyVideoView<T> extends VideoView {

    /** Told when the player has a clip ready to play and when it reached the clip's end. */
    public interface OnClipListener {
        void onClipPrepared();

        void onClipCompleted();
    }

    private OnClipListener clipListener;
    private String originUrl;

    public MyVideoView(Context context) {
        super(context);
    }

    public void setOnClipListener(OnClipListener listener) {
        this.clipListener = listener;
    }

    /** Plays the clip at {@code path} (its cached copy, or the url itself), remembered as {@code url}. */
    public void play(String path, String url) {
        originUrl = url;
        release();
        setUrl(path);
        start();
    }

    /** The original url of the clip last given to {@link #play}. */
    public String getUrl() {
        return originUrl;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (clipListener != null) {
            clipListener.onClipPrepared();
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        if (clipListener != null) {
            clipListener.onClipCompleted();
        }
    }
}
