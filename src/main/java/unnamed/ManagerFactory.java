/*
 * Gets the DebugModelManager for the context, calls clear on it, and returns what clear returns,
 * so each call acts on that shared instance.
 */
package unnamed;

import android.content.Context;

public class ManagerFactory {
    public static DebugModelManager createManager(Context context) {
        long startTime = System.currentTimeMillis();
        DebugModelManager instance = DebugModelManager.getInstance(context).clear();
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1706686906169L) {
            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

        return instance;
    }
}
