/*
 * Defines a video display view that callers drive by pushing video size, progress, play state,
 * control visibility and animation settings into it. A ViewState listener is registered for its
 * state callbacks, and getView may return null.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PlayerView {
    void setVideoSize(int videoWidth, int videoHeight);

    @Nullable
    View getView();

    void setViewAnimated(boolean animated, Animation animation);
    void setStateListener(@NonNull ViewState listener);

    void setControlsVisible(boolean visible);

    void setProgress(int progress);

    void onPlayStateChanged(int state);
}
