// Stand-in for the MSA OAID SDK entry point com.bun.miitmdid.core.MdidSdkHelper (AAR not on Maven Central).
// The real SDK asks the phone vendor's OAID service; this host has none, so the stand-in reports the device
// as not supported: it returns the SDK's INIT_ERROR_DEVICE_NOSUPPORT code and answers the caller's listener
// with isSupported=false and an empty OAID, as the SDK does on such devices.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {

    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, new IdSupplier() {
                @Override
                public String getOAID() {
                    return "";
                }
            });
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
