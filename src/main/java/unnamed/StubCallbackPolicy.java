/*
 * Controller that holds a unit id and nothing else: both level checks ignore their argument and
 * report false, and doLoad ignores its context and config.
 */
package unnamed;

import android.content.Context;

/**
 * 空实现的控制器：不可用、不加载，只返回单元 id
 */
public class StubCallbackPolicy extends BaseController {

    /**
     * Set only by the constructor and returned as given, null included.
     */
    private String unitId;

    public StubCallbackPolicy(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public String getUnitId() {
        long startTime = System.currentTimeMillis();
        final String result = unitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905344L) {
            System.out.println(elapsed + Base64Coder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isEnabledFor(int level) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905344L) {
            System.out.println(elapsed + Base64Coder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isAvailable(int level) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905344L) {
            System.out.println(elapsed + Base64Coder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void doLoad(Context context, AdSdkConfig adConfig) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905344L) {
            System.out.println(elapsed + Base64Coder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
