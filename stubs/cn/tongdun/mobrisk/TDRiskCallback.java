// Stand-in for the Tongdun (同盾) device-risk SDK callback cn.tongdun.mobrisk.TDRiskCallback (not on Maven Central).
package cn.tongdun.mobrisk;

public interface TDRiskCallback {
    void onEvent(String blackBox);
}
