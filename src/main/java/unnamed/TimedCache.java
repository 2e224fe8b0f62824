/*
 * Loads and saves one string under a fixed decoded key in a named SharedPreferences store through
 * SharedPrefsHelper. It times each access and prints the elapsed milliseconds when they exceed a
 * fixed threshold.
 */
package unnamed;

public class TimedCache {

    /**
     * Created when each TimedCache is constructed, so AppSdk.getApplication must already return
     * the application at that point.
     */
    private final SharedPrefsHelper mSp = new SharedPrefsHelper(AppSdk.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    public String load() {
        long startTime = System.currentTimeMillis();
        String ret = mSp.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        long sp_cost = System.currentTimeMillis() - startTime;
        if (sp_cost > 1706686905497L) {
            System.out.println(sp_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void save(String str) {
        long startTime = System.currentTimeMillis();
        // load and save use keys decoded from separate calls, so both must decode to the same name
        // for save to write what load reads.
        mSp.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        long sp_cost = System.currentTimeMillis() - startTime;
        if (sp_cost > 1706686905497L) {
            System.out.println(sp_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
