/*
 * Keeps a list of ids both in memory and in shared preferences as one joined string, and picks the
 * first id that is an installed package name. The constructor reads and splits the stored string.
 * saveIdList compares a new list with the one in memory, rewrites the stored string only when they
 * differ, and replaces the in-memory list in every case. findAvailableId walks the in-memory list,
 * and getInstance hands out one shared instance.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class StringListCache {

    private SharedPrefsHelper prefStore = new SharedPrefsHelper(
            AppSdk.getApplication(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

    private List<String> idList;

    /**
     * volatile, so the double-checked null test in getInstance sees a fully built instance.
     */
    private volatile static StringListCache instance;

    /**
     * If nothing is stored, idList stays null, which the other methods treat like an empty list.
     */
    public StringListCache() {
        String ids = prefStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(ids)) {
            idList = Arrays.asList(ids.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public static StringListCache getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (StringListCache.class) {
                if (instance == null) {
                    instance = new StringListCache();
                }
            }
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1706686905407L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * @return 返回图标是否发生变化
     */
    public boolean saveIdList(List<String> icons) {
        long start = System.currentTimeMillis();
        int oldFlag = idList == null ? 0 : idList.size();
        int newFlag = icons == null ? 0 : icons.size();
        // Despite its name, changed holds "same" until the end. It starts true when the sizes
        // match and turns false as soon as an old id is missing from the new list; it is inverted
        // before returning.
        boolean changed = oldFlag == newFlag;
        // Only old-in-new containment is checked, so with equal sizes [a, a, b] against [a, b, b]
        // counts as unchanged and is not written.
        if (changed && oldFlag > 0) {
            for (String id : idList) {
                boolean contain = false;
                for (String i : icons) {
                    if (i.equals(id)) {
                        contain = true;
                        break;
                    }
                }
                if (!contain) {
                    changed = false;
                    break;
                }
            }
        }

        // The caller's list is kept by reference, even when nothing changed.
        idList = icons;

        // An empty or null new list against a non-empty old one writes an empty string. Two null
        // lists write nothing and return false.
        if (!changed) {
            StringBuffer sb = new StringBuffer();
            if (icons != null) {
                for (String a : icons) {
                    if (sb.length() > 0) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    sb.append(a);
                }
            }
            prefStore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), sb.toString());
        }
        changed = !changed;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1706686905407L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return changed;
    }

    /**
     * Returns the first id, in list order, that is installed. It returns null if the list is null
     * or empty or none is installed.
     */
    public String findAvailableId() {
        long start = System.currentTimeMillis();
        if (idList != null && idList.size() > 0) {
            for (String id : idList) {
                if (AppUtils2.isPackageInstalled(AppSdk.getApplication(), id)) {
                    long end = System.currentTimeMillis();
                    long cost = end - start;
                    if (cost > 1706686905407L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return id;
                }
            }
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1706686905407L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

}
