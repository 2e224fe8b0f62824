package com.syvetor.basis.componentprovider.ad;

/** Whether the ad provider refuses a unit: no unit may load before the user agrees to the privacy policy. */
public interface IAdGate {
    boolean isBlockedBeforeConsent(String unitId);
}
