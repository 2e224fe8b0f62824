/*
 * Gives fixed answers to the BaseController hooks. The unit id comes from a decoded constant,
 * isRunning reports true, and isEnabledFor and isAvailable report false whatever their argument.
 * doLoad does no work with its context or config. Each method reads the clock at entry and prints
 * the elapsed milliseconds only when they pass a large threshold; this has no effect on the value
 * returned.
 */
package unnamed;

import android.content.Context;

public class DefaultConfig extends BaseController {
    @Override
    public String getUnitId() {
        long startTime = System.currentTimeMillis();
        // The id is whatever StringDecoder.decode yields for these two arrays; no other input
        // changes it.
        String unitId = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        // Printing happens only above this threshold, and the return value is the same either way.
        if (elapsed > 1706686905344L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    @Override
    public boolean isEnabledFor(int app) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905344L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The app argument is never read, so every caller gets false.
        return false;
    }

    @Override
    public boolean isRunning() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905344L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always true; nothing is checked to reach it.
        return true;
    }

    @Override
    public boolean isAvailable(int flags) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905344L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The flags argument is ignored and the answer is always false.
        return false;
    }

    @Override
    public void doLoad(Context context, AdSdkConfig config) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905344L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
