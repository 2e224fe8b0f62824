package unnamed;

import android.content.Context;

@Deprecated
public class AdCacheManager4 {
    private static volatile AdCacheManager4 instance;

    private AdCacheManager4(Context context) {

    }

    public static AdCacheManager4 getInstance(Context context) {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdCacheManager4.class) {
                if (instance == null) {
                    instance = new AdCacheManager4(context);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905166L)
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return instance;
    }

    public void logEvent(String adStyle) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905166L)
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
    }

    public void refresh() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905166L)
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
    }

}
