/*
 * Device advertising ids; DeviceServiceImpl builds the MDID info and hashes an id with MD5.
 */
package com.syvetor.basis.componentprovider.device;

import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

/** Device advertising ids. */
public interface IDeviceService {
    MdidInfoBean getMdidInfo();

    String transformId(String id);
}
