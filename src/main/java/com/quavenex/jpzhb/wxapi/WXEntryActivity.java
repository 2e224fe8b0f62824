package com.quavenex.jpzhb.wxapi;

/**
 * 微信回调
 */
public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {


}
