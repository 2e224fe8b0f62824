/*
 * Keeps one process-wide, ordered list of DebugModel entries. Callers fill it with chainable clear
 * and add calls, read it through getModels, and call refresh to start DebugToolsActivity with the
 * application context. getInstance creates the single instance lazily under a class lock, so the
 * context passed on later calls is ignored. Each method times its own body and prints a line only
 * when the elapsed milliseconds pass a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.debugtools.DebugToolsActivity;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton holding the list of {@link DebugModel} entries.
 */
public class DebugModelManager {
    /**
     * Backed by an ArrayList, so entries keep insertion order and may repeat or be null; no method
     * locks around changes to it.
     */
    private List<DebugModel> models;
    /**
     * Stores the application context rather than the caller's, so the singleton does not hold on
     * to an Activity.
     */
    private final Context context;
    /**
     * volatile lets threads that read this outside the lock in getInstance see a fully constructed
     * object.
     */
    private static volatile DebugModelManager instance;

    private DebugModelManager(Context context) {
        models = new ArrayList<>();
        this.context = context.getApplicationContext();
    }

    public static DebugModelManager getInstance(Context context) {
        long newLong = System.currentTimeMillis();
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (DebugModelManager.class) {
                try {
                    if (instance == null) {
                        instance = new DebugModelManager(context);
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - newLong;
                    if (elapsed > 1706686906168L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Rethrowing leaves instance null, so the next call tries construction again.
                    throw e;
                }
            }
        }
        DebugModelManager result = instance;
        long elapsed = System.currentTimeMillis() - newLong;
        if (elapsed > 1706686906168L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public DebugModelManager clear() {
        long installedPackages = System.currentTimeMillis();
        models.clear();
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686906168L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returning this allows chaining, e.g. clear().add(a).add(b) leaves exactly [a, b].
        return this;
    }

    public DebugModelManager add(DebugModel model) {
        long installedPackages = System.currentTimeMillis();
        models.add(model);
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686906168L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    public void refresh() {
        long installedPackages = System.currentTimeMillis();
        // Only launches the activity; the list is not read or changed here.
        DebugToolsActivity.start(context);
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686906169L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void remove(DebugModel model) {
        long installedPackages = System.currentTimeMillis();
        // Removes the first element equal to model by equals; if none matches, the list stays
        // unchanged.
        models.remove(model);
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686906168L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public List<DebugModel> getModels() {
        long installedPackages = System.currentTimeMillis();
        // The live list is handed out, so callers' changes to it change this manager's state.
        List<DebugModel> debugModels = models;
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686906169L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return debugModels;
    }

    // Always returns null.
    public DebugModel findModel(long index) {
        long installedPackages = System.currentTimeMillis();
        DebugModel flagxxxx = null;
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686906169L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flagxxxx;
    }

}
