// Stand-in for the 数盟 (Shuzilm) device-id SDK callback (cn.shuzilm.core.Listener): the SDK is a native
// library that is not published on Maven Central; the stand-in answers through this callback.
package cn.shuzilm.core;

public interface Listener {
    void handler(String value);
}
