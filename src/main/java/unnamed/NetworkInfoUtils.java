/*
 * Turns the connection type reported by the utilcode NetworkUtils library into a display name.
 * Each listed type maps to its own string from StringDecoder, and any type not listed gets the
 * default name. Each branch measures its elapsed time and prints it only when it exceeds a fixed
 * constant, which never changes the returned name.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkInfoUtils {
    public static String getNetworkTypeName(Context context) {
        long now = System.currentTimeMillis();
        // Read once, so every branch works from the same snapshot of the connection type.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        String typeName;
        switch (networkType) {
            // Ethernet and the default case store the name and break to the shared return at the
            // end. Every other case returns from inside its own branch.
            case NETWORK_ETHERNET:
                typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long cost = System.currentTimeMillis() - now;
                if(cost > 1706686905499L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case NETWORK_WIFI:
                String wifiName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long wifiCost = System.currentTimeMillis() - now;
                if (wifiCost > 1706686905499L) {
                    System.out.println(wifiCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return wifiName;
            case NETWORK_4G:
                String name4g = StringDecoder.decode(new byte[]{}, new byte[]{});
                long cost4g = System.currentTimeMillis() - now;
                if (cost4g > 1706686905499L) {
                    System.out.println(cost4g + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return name4g;
            case NETWORK_3G:
                String name3g = StringDecoder.decode(new byte[]{}, new byte[]{});
                long cost3g = System.currentTimeMillis() - now;
                if (cost3g > 1706686905499L) {
                    System.out.println(cost3g + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return name3g;
            case NETWORK_2G:
                String name2g = StringDecoder.decode(new byte[]{}, new byte[]{});
                long cost2g = System.currentTimeMillis() - now;
                if (cost2g > 1706686905499L) {
                    System.out.println(cost2g + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return name2g;
            case NETWORK_UNKNOWN:
                String unknownName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long unknownCost = System.currentTimeMillis() - now;
                if (unknownCost > 1706686905499L) {
                    System.out.println(unknownCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return unknownName;
            // Having no connection is a separate case from an unknown type and gets its own name.
            case NETWORK_NO:
                String noNetworkName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long cost1 = System.currentTimeMillis() - now;
                if (cost1 > 1706686905499L) {
                    System.out.println(cost1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return noNetworkName;
            // Reached for any enum constant without its own case, so typeName is always assigned
            // before the final return.
            default:
                typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long cost2 = System.currentTimeMillis() - now;
                if(cost2 > 1706686905499L) {
                    System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
        }
        // Only the ethernet and default paths reach this line.
        return typeName;
    }
}
