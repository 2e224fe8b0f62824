/*
 * Keeps four app facts and rewrites the matching text views whenever any fact changes and again
 * after the ad data is bound, so values set before or after binding both appear. Each value goes
 * into its own view in the banner container, and a null or empty value hides that view.
 */
package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.BaseNativeAd;
import unnamed.NativeAdDefaultView;

/**
 * Ad style 57: a download ad that also shows the app's facts (version, developer, privacy policy and
 * permission links), which the GDT loader sets from the ad (NativeUnifiedAdLoader.applyAppInfo).
 */
public class NativeAdStyle29 extends NativeAdDefaultView {
    private String versionName;
    private String authorName;
    private String privacyAgreement;
    private String permissionsUrl;

    public NativeAdStyle29(Context context, ViewGroup parent) {
        super(context, parent);
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        showAppInfo();
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        showAppInfo();
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
        showAppInfo();
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
        showAppInfo();
    }

    /**
     * Rewrites all four views, not only the one that changed, so the views always match the
     * fields.
     */
    private void showAppInfo() {
        setInfo(R.id.tv_app_version, versionName);
        setInfo(R.id.tv_app_author, authorName);
        setInfo(R.id.tv_app_privacy, privacyAgreement);
        setInfo(R.id.tv_app_permissions, permissionsUrl);
    }

    private void setInfo(int id, String value) {
        // Views missing from the layout are skipped, so a layout without one of these ids does not
        // fail.
        TextView view = bannerContainer.findViewById(id);
        if (view != null) {
            view.setText(value);
            view.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_29;
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> data) {
        // Runs after the parent's binding, so the facts are applied again once the ad's own data
        // is set.
        super.setNativeDate(data);
        showAppInfo();
    }
}
