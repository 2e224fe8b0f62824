package unnamed;

import android.content.Context;

/** A server flag loaded at most once per day (DailyFlagLoader; DailyFlagModule hands on to it). */
public interface DailyFlagSource {
    void requestFlag(OnSuccessCallback<Boolean> callback);

    void reset(Context context);
}
