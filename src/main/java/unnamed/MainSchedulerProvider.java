package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The scheduler that results are delivered on (the main thread).
 */
public class MainSchedulerProvider {
    private static final MainSchedulerProvider INSTANCE = new MainSchedulerProvider();

    public static MainSchedulerProvider getInstance() {
        return INSTANCE;
    }

    public Scheduler scheduler() {
        return AndroidSchedulers.mainThread();
    }
}
