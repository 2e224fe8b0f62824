package com.talratra.guang.pack.bean;

/** The WeChat pay order the server hands out (read with fastjson), as WeChat's PayReq takes it. */
public class AppWXPayBean {
    public String appid;
    public String partnerId;
    public String prepayId;
    public String replacePackage;
    public String nonceStr;
    public String timestamp;
    public String sign;
}
