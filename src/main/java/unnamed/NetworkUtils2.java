/*
 * Answers simple network questions. It checks whether the active connection reports itself
 * available and whether a network interface with one of two specific names exists. It also
 * extracts the origin of a URL and flattens multi-valued headers into single strings. The first
 * two methods print the elapsed milliseconds only past a fixed constant. No method keeps state, so
 * each can be called on its own in any order.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class NetworkUtils2 {
    public static boolean isNetworkAvailable(Context context) {
        long time = System.currentTimeMillis();
        // A null context returns false before any system service lookup.
        if (context == null) {
            time = System.currentTimeMillis() - time;
            if (time > 1706686905056L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // The cast assumes that the service name passed in selects the ConnectivityManager; a null
        // service result is handled just below.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (connectivityManager == null) {
            time = System.currentTimeMillis() - time;
            if (time > 1706686905056L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getActiveNetworkInfo is null when there is no default network, for example in airplane
        // mode, and that counts as unavailable.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            time = System.currentTimeMillis() - time;
            if (time > 1706686905056L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // isAvailable reports whether connectivity is possible, not that the network is connected
        // or reaches the internet.
        boolean returnValue = activeNetworkInfo.isAvailable();
        time = System.currentTimeMillis() - time;
        if (time > 1706686905056L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    // True when an interface with one of the two looked-up names is present.
    public static boolean hasNetworkInterface() {
        long time = System.currentTimeMillis();
        try {
            // Any failure while listing interfaces, including a null enumeration, is caught below
            // and treated as not found.
            List<NetworkInterface> nis = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface ni : nis) {
                // The name comparison is exact and case-sensitive, and the first match returns at
                // once.
                if (ni.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || ni.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    time = System.currentTimeMillis() - time;
                    if (time > 1706686905056L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        time = System.currentTimeMillis() - time;
        if (time > 1706686905056L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /** The scheme, host and port of a url, e.g. for a Referer header; empty when the url has none. */
    public static String getOrigin(String url) {
        android.net.Uri uri = android.net.Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            // Uri.parse does not validate its input, so a relative path such as "/a/b" has no
            // scheme and gives the empty string.
            return "";
        }
        return uri.getScheme() + "://" + uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "");
    }

    /** Response headers with their values joined by commas. */
    public static java.util.Map<String, String> flattenHeaders(java.util.Map<String, List<String>> headers) {
        // A HashMap does not keep header order, and it keeps a null key if the input has one.
        java.util.Map<String, String> flat = new java.util.HashMap<>();
        for (java.util.Map.Entry<String, List<String>> entry : headers.entrySet()) {
            // TextUtils.join turns ["a", "b"] into "a,b" with no space. An empty list gives an
            // empty string, and a null value list throws.
            flat.put(entry.getKey(), android.text.TextUtils.join(",", entry.getValue()));
        }
        return flat;
    }
}
