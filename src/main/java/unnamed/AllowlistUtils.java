/*
 * Answers three questions through static helpers: whether the app's package name is absent from a
 * list of names, which four decoded strings form a fixed entry list, and whether a network check
 * passes. The network check first reads an override from the component manager's config provider.
 * It compares the device's network type against four decoded strings only when no override is set.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AllowlistUtils {

    /**
     * Returns false as soon as the package name equals a list entry, and true once the loop finds
     * no match.
     */
    public static boolean isNotListed() {
        String packageName = AppConstants.packageName;
        List<String> bannedList = Arrays.asList(new String[]{});
        for (String s : bannedList) {
            if (packageName.equals(s)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + packageName + StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                + packageName + StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    /**
     * Builds a new mutable list on each call, so a caller can change it without affecting later
     * calls.
     */
    public static List<String> getEntries() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return arrayList;
    }

    public static boolean isEnabled() {
        // A configured value takes precedence over the network type check
        Boolean enabled = ComponentManager.Companion.getInstance().getConfigProvider().getNetworkCheckOverride();
        if (enabled != null) {
            return enabled.booleanValue();
        }

        // The decoded constant is the receiver of equals, so a null network type matches nothing
        // and the method returns false.
        String networkType = DeviceInfoReader.getNetworkType(AppHelper.getContext());
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType)) {
            return true;
        } else {
            return false;
        }
    }
}
