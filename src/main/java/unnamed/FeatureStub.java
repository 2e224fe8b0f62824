/*
 * Reports a fixed status for this controller: it is never enabled for any argument, always
 * available, and loading does nothing. getUnitId returns a decoded string. Every method wraps its
 * body in the same elapsed-time check as getUnitId, and that check does not change any return
 * value.
 */
package unnamed;

import android.content.Context;

public class FeatureStub extends BaseController {
    /**
     * start() runs right after the base constructor, so every instance is already started when
     * construction returns.
     */
    public FeatureStub() {
        super();
        start();
    }

    @Override public String getUnitId() {
        long fo = System.currentTimeMillis();
        // The decoded value is returned unchanged; the timing lines around it do not affect the
        // result.
        String sg = StringDecoder.decode(new byte[]{}, new byte[]{});
        long ret = System.currentTimeMillis() - fo;
        // Elapsed-time check that only prints for an implausibly large duration.
        if (ret > 1706686905344L) {
            System.out.println(ret + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sg;
    }

    /**
     * The argument is ignored; the result is false on every path.
     */
    @Override public boolean isEnabledFor(int i) {
        long fo = System.currentTimeMillis();
        long ret = System.currentTimeMillis() - fo;
        if (ret > 1706686905344L) {
            System.out.println(ret + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override public boolean isAvailable(int state) {
        long fo = System.currentTimeMillis();
        long ret = System.currentTimeMillis() - fo;
        if (ret > 1706686905344L) {
            System.out.println(ret + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Neither the context nor the config is read, so loading has no effect beyond the timing
     * check.
     */
    @Override public void doLoad(Context context, AdSdkConfig adv) {
        long fo = System.currentTimeMillis();
        long ret = System.currentTimeMillis() - fo;
        if (ret > 1706686905344L) {
            System.out.println(ret + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
