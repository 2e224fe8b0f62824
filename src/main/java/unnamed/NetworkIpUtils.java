/*
 * Finds the device's IPv4 address as a string, based on the active network. getDeviceIpAddress
 * checks the connection type. For mobile data it calls getMobileIpAddress, which scans the network
 * interfaces for the first non-loopback IPv4 address. For Wi-Fi it converts the integer address
 * from WifiInfo with ipv4ToString. Any other type, or no connected network, gives null.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkIpUtils {

    /**
     * int转IP
     */
    public static String ipv4ToString(int ipInt) {
        // Writes the low byte first: for 0x0100A8C0 the parts come out as 192, 168, 0, 1, with a
        // separator after each of the first three.
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append((ipInt >> 8) & 0xFF).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append((ipInt >> 16) & 0xFF).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The mask after the shift strips sign-extended bits, so a top byte above 127 still prints
        // in 0 to 255.
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }

    /**
     * 获取手机网络ip，网络断开或非手机网络时返回null
     */
    public static String getMobileIpAddress() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppHelper.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // An absent or disconnected network returns null before any interface is scanned.
        if (activeNetInfo == null || !activeNetInfo.isConnected()) {
            return null;
        }
        if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            Enumeration<NetworkInterface> en;
            try {
                en = NetworkInterface.getNetworkInterfaces();
                // Returns the first match in enumeration order, so with several interfaces up the
                // result follows that order, not the interface carrying mobile data.
                while (en.hasMoreElements()) {
                    NetworkInterface intf = en.nextElement();
                    Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                    while (enumIpAddr.hasMoreElements()) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        // use ipv4
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            } catch (SocketException e) {
                // The exception is printed and the method falls through to return null.
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取设备ip
     * 网络断开时：null
     * 手机网络：手机ip
     * wifi：wifi ip
     */
    public static String getDeviceIpAddress() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppHelper.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnected()) {
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return getMobileIpAddress();
            } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiManager manager = (WifiManager) AppHelper.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // WifiInfo supplies the address as an int, which ipv4ToString turns into text.
                WifiInfo wifiInfo = manager.getConnectionInfo();
                return ipv4ToString(wifiInfo.getIpAddress());
            }
        }
        // Reached for a disconnected network or any type other than mobile or Wi-Fi.
        return null;
    }

}
