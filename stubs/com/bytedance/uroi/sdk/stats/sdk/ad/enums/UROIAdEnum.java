// Stand-in for the ByteDance UROI ad-revenue statistics SDK enum holder (not on Maven Central); only the
// ad-network constants the project names.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public class UROIAdEnum {
    public enum ADN {
        bytedance_pangle, gdt, baidu, other
    }
}
