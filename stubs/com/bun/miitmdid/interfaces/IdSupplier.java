// Stand-in for the MSA OAID SDK (miit_mdid) id holder com.bun.miitmdid.interfaces.IdSupplier. The SDK is an
// AAR not published on Maven Central; only the member the project calls.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
