package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.BaseBannerView;
import unnamed.BaseNativeAd;

/**
 * Ad style 57: a download ad that also shows the app's facts (version, developer, privacy policy and
 * permission links), which the GDT loader sets from the ad (NativeUnifiedAdLoader.applyAppInfo).
 */
public class NativeAdStyle29 extends BaseBannerView {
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

    private void showAppInfo() {
        setInfo(R.id.tv_app_version, versionName);
        setInfo(R.id.tv_app_author, authorName);
        setInfo(R.id.tv_app_privacy, privacyAgreement);
        setInfo(R.id.tv_app_permissions, permissionsUrl);
    }

    private void setInfo(int id, String value) {
        TextView view = bannerContainer.findViewById(id);
        if (view != null) {
            view.setText(value);
            view.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getDescriptionView() {
        return bannerContainer.findViewById(R.id.tv_ad_desc);
    }

    @Override
    public ImageView getTagView() {
        return bannerContainer.findViewById(R.id.iv_tag);
    }

    @Override
    public TextView getActionButton() {
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public void initRenderer() {
        setAdListener(new unnamed.ImageBannerRenderer(getBannerContainer()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_29;
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> data) {
        super.setNativeDate(data);
        showAppInfo();
    }
}
