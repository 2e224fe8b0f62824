package com.syvetor.basis.componentprovider.device;

import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import unnamed.AppHelper;
import unnamed.AppSdk;
import unnamed.ConfigLoader;
import unnamed.DeviceUtils;
import unnamed.Md5Util;
import unnamed.PrivacyManager;

/**
 * Device ids through the project's classes: OAID as ConfigLoader resolved it, CDID as the device id
 * QueryIdManager got and keeps in the SDK's channel values, the id hash (Md5Util),
 * the stored generated device id (PrivacyManager), the Android device id (DeviceUtils) and the
 * install id (AppHelper.getOrCreateId, created on first use).
 */
public class DeviceServiceImpl implements IDeviceService, IIdService, IDeviceProvider {

    @Override
    public MdidInfoBean getMdidInfo() {
        return new MdidInfoBean(ConfigLoader.getInstance().getSelectedItem(), AppSdk.getConfigs().getQueryId());
    }

    @Override
    public String transformId(String id) {
        return Md5Util.md5(id);
    }

    @Override
    public String getPrimaryId() {
        return PrivacyManager.getInstance().getDeviceId();
    }

    @Override
    public String getSecondaryId() {
        return DeviceUtils.getDeviceId(AppHelper.getContext());
    }

    @Override
    public String getInstallBootId() {
        return AppHelper.getOrCreateId();
    }
}
