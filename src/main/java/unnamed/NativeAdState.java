/*
 * Holds the mutable state of one native ad: id and key, loaded, ready, visible, enabled and
 * dismissed flags, a style number, dimensions, a view container, a callback and a JSON object of
 * extras. The plain getters and setters each read or write one field, while putFlag and
 * mergeExtras build up the extras object and clearExtras drops it. Every method takes a timestamp
 * before and after its work and prints the elapsed milliseconds with a decoded suffix when they
 * pass a fixed limit. No method synchronizes, so callers sharing an instance across threads must
 * coordinate access themselves.
 */
package unnamed;

import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeAdState {
    private String adId;

    private boolean loaded;

    /**
     * Stored and returned as the same array reference, so later changes to the caller's array show
     * through getDimensions.
     */
    private int[] dimensions;

    /**
     * Null until putFlag or mergeExtras fills it and null again after clearExtras, so getExtras
     * can return null.
     */
    private JSONObject extras;

    /**
     * Kept as a strong reference until replaced, which keeps the view alive as long as this object
     * is reachable.
     */
    private ViewGroup container;

    private boolean ready;

    private int adStyle;

    private boolean visible;
    private String key;

    /**
     * Null until setCallback is called; getCallback returns whatever was stored last, including
     * null.
     */
    private NativeAdCallback callback;

    /**
     * Starts false explicitly, matching the default the other boolean fields get implicitly.
     */
    private boolean dismissed = false;

    private boolean enabled;

    public boolean getLoaded() {
        // The timestamp taken before the read feeds the elapsed-time check below; every method in
        // this class repeats the same pattern.
        long st = System.currentTimeMillis();
        boolean rs = loaded;
        long et = System.currentTimeMillis() - st;
        // Prints the elapsed milliseconds followed by a decoded string when the work took longer
        // than the fixed limit.
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    public void clearExtras() {
        long st = System.currentTimeMillis();
        // Drops the reference rather than emptying the object, so a JSONObject earlier returned by
        // getExtras or adopted by mergeExtras keeps its entries.
        this.extras = null;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public NativeAdCallback getCallback() {
        long st = System.currentTimeMillis();
        NativeAdCallback rs = callback;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    public void putFlag() {
        long st = System.currentTimeMillis();
        // Creates extras lazily so the flag can be set before any merge has happened.
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            // Stores true under a decoded key, overwriting any earlier value under that key; if
            // put throws, the trace is printed and extras stays without the flag.
            extras.put(StringDecoder.decode(new byte[]{},new byte[]{}), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setAdStyle(int adStyle) {
        long st = System.currentTimeMillis();
        this.adStyle = adStyle;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setDismissed(boolean dismissed) {
        long st = System.currentTimeMillis();
        this.dismissed = dismissed;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public ViewGroup getContainer() {
        long st = System.currentTimeMillis();
        ViewGroup rs = container;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    public void setAdId(String adId) {
        long st = System.currentTimeMillis();
        this.adId = adId;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public String getKey() {
        long st = System.currentTimeMillis();
        String rs = key;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    public void mergeExtras(JSONObject rewardExtras) {
        long st = System.currentTimeMillis();
        // When no extras exist yet, the caller's object itself is adopted, not copied, so later
        // edits through either reference affect both; a null argument leaves extras null.
        if (this.extras == null) {
            this.extras = rewardExtras;
        } else {
            // The combining of entries, including what happens on duplicate keys, is left to
            // AppInfoReporter.copyJson, which gets rewardExtras first and the existing extras
            // second.
            AppInfoReporter.copyJson(rewardExtras, this.extras);
        }
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * False until setDismissed(true) is called, because of the field initializer.
     */
    public boolean isDismissed() {
        long st = System.currentTimeMillis();
        boolean rs = dismissed;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    public String getAdId() {
        long st = System.currentTimeMillis();
        String rs = adId;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    /**
     * Returns 0 until setAdStyle is called, as the int default.
     */
    public int getAdStyle() {
        long st = System.currentTimeMillis();
        int rs = adStyle;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    public JSONObject getExtras() {
        long st = System.currentTimeMillis();
        JSONObject rs = extras;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    /**
     * Enabled is independent of ready, loaded and visible; no setter touches another flag, so
     * callers must keep the flags consistent themselves.
     */
    public void setEnabled(boolean ena) {
        long st = System.currentTimeMillis();
        enabled = ena;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public boolean isEnabled() {
        long st = System.currentTimeMillis();
        boolean rs = enabled;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    /**
     * Setting loaded does not change ready or visible; each flag changes only through its own
     * setter.
     */
    public void setLoaded(boolean loaded) {
        long st = System.currentTimeMillis();
        this.loaded = loaded;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setCallback(NativeAdCallback callback) {
        long st = System.currentTimeMillis();
        this.callback = callback;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setReady(boolean ready) {
        long st = System.currentTimeMillis();
        this.ready = ready;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Accepts null, which getContainer then returns unchanged.
     */
    public void setContainer(ViewGroup container) {
        long st = System.currentTimeMillis();
        this.container = container;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public boolean isVisible() {
        long st = System.currentTimeMillis();
        boolean rs = visible;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    public void setDimensions(int[] dimensions) {
        long st = System.currentTimeMillis();
        this.dimensions = dimensions;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Accepts null and replaces any earlier key without checking for duplicates across instances.
     */
    public void setKey(String key) {
        long st = System.currentTimeMillis();
        this.key = key;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setVisible(boolean visible) {
        long st = System.currentTimeMillis();
        this.visible = visible;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public boolean isReady() {
        long st = System.currentTimeMillis();
        boolean rs = ready;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }

    /**
     * Returns the stored array itself, or null if setDimensions was never called; the length and
     * meaning of each element are whatever the caller supplied.
     */
    public int[] getDimensions() {
        long st = System.currentTimeMillis();
        int[] rs = dimensions;
        long et = System.currentTimeMillis() - st;
        if(et>1706686905367L){
            System.out.println(et+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rs;
    }
}
