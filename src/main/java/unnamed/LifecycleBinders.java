/*
 * Attaches a LifecycleObserver to an activity's lifecycle and later detaches it, with the approach
 * chosen by the activity's runtime type. An androidx FragmentActivity is its own LifecycleOwner,
 * so its binder adds the observer straight to its Lifecycle. Any other Activity gets a binder that
 * finds or adds a headless LifecycleFragment under a fixed tag and observes that fragment's
 * lifecycle instead. bindObserver returns the binder it used, and the caller must keep it and pass
 * it to removeObserver2 to detach the same observer. Each method times itself and prints the
 * elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

public class LifecycleBinders {

    /**
     * Gives callers one handle for adding and removing, whichever kind of activity backs it.
     */
    public interface ObserverBinder {
        void removeObserver3(LifecycleObserver observer);
        void addObserver2(LifecycleObserver observer);
    }

    /**
     * Both binder methods look the helper fragment up by this tag, so adding and removing must
     * share it or removal finds nothing.
     */
    private static final String fragmentTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Only a FragmentActivity exposes a Lifecycle itself; a plain Activity needs the helper
     * fragment. The observer is already added when the binder is returned.
     */
    public static ObserverBinder bindObserver(Activity activity, LifecycleObserver observer) {
        long startTime = System.currentTimeMillis();
        ObserverBinder binder;
        if (activity instanceof FragmentActivity) {
            binder = new FragmentActivityBinder((FragmentActivity) activity);
        } else {
            binder = new ActivityFragmentBinder(activity);
        }
        binder.addObserver2(observer);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905274L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return binder;
    }


    /**
     * A null binder does nothing here, so this can be called even when binding never happened.
     */
    public static void removeObserver2(ObserverBinder binder, LifecycleObserver observer) {
        long startTime = System.currentTimeMillis();
        if (binder != null) {
            binder.removeObserver3(observer);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905274L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static final class FragmentActivityBinder implements ObserverBinder {
        private final FragmentActivity activity;

        public FragmentActivityBinder(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
            long startTime = System.currentTimeMillis();
            // An androidx Lifecycle replays the events up to its current state to a newly added
            // observer, so adding late still delivers the earlier callbacks.
            activity.getLifecycle().addObserver(observer);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905273L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void removeObserver3(LifecycleObserver observer) {
            long startTime = System.currentTimeMillis();
            activity.getLifecycle().removeObserver(observer);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905273L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static final class ActivityFragmentBinder implements ObserverBinder {
        private final Activity activity;
        public ActivityFragmentBinder(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
            long startTime = System.currentTimeMillis();
            // The transaction is begun before the lookup but only committed when the fragment is
            // missing; otherwise it is dropped unused.
            FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
            FragmentManager fragmentManager = activity.getFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
            // An existing fragment is reused, so every observer bound to one activity shares a
            // single helper fragment.
            if (fragment == null) {
                fragment = new LifecycleFragment();
                fragmentTransaction.add(fragment, fragmentTag);
                // Unlike commit(), commitAllowingStateLoss does not throw if the activity has
                // already saved its state.
                fragmentTransaction.commitAllowingStateLoss();
            }
            // The cast holds for a LifecycleFragment; whatever is registered under the tag must
            // implement LifecycleOwner.
            Lifecycle lifecycle = ((LifecycleOwner)fragment).getLifecycle();
            // An AutoUnregisterLifeObserver is handed the fragment's lifecycle before it is added
            // to it.
            if (observer instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver)observer).setLifecycle(lifecycle);
            }
            lifecycle.addObserver(observer);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905273L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void removeObserver3(LifecycleObserver observer) {
            long startTime = System.currentTimeMillis();
            // With no fragment under the tag there is nothing to remove; the fragment itself stays
            // attached after removal.
            Fragment fragment = activity.getFragmentManager().findFragmentByTag(fragmentTag);
            if (fragment != null) {
                Lifecycle lifecycle = ((LifecycleOwner)fragment).getLifecycle();
                lifecycle.removeObserver(observer);
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905273L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }
}
