/*
 * Wraps a DailyFlagLoader behind the DailyFlagService interface. setApplication stores the
 * application through the base class and creates the loader. reset and requestFlag then pass
 * straight to that loader, so setApplication must run first or both calls find a null delegate.
 * Each method measures its own running time and prints it only when it is above a fixed threshold;
 * the timing never changes what the call does.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class DailyFlagModule extends BaseAppContext implements DailyFlagService {

    private DailyFlagLoader delegate;

    @Override
    public void reset(Context context) {
        long time = System.currentTimeMillis();
        delegate.reset(context);
        time = System.currentTimeMillis() - time;
        if (time > 1706686904712L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setApplication(Application application) {
        long time = System.currentTimeMillis();
        super.setApplication(application);
        // A new loader is made on every setApplication call, so calling it twice drops any state
        // the old loader held.
        delegate = new DailyFlagLoader();
        time = System.currentTimeMillis() - time;
        if (time > 1706686904712L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestFlag(OnSuccessCallback<Boolean> callback) {
        long time = System.currentTimeMillis();
        // The callback is handed on unchanged; when and on which thread it fires is up to the
        // loader.
        delegate.requestFlag(callback);
        time = System.currentTimeMillis() - time;
        if (time > 1706686904712L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
