// Stand-in for the Tongdun (同盾) device-risk SDK cn.tongdun.mobrisk.TDRisk (a native SDK, not on Maven Central).
// The real SDK collects device traits and hands out a "black box": an opaque token the app sends to its
// server for risk checks. This stand-in collects the traits the options allow (build, screen, locale,
// package; sensors and the installed-package list stay out when disabled) and encodes them, with the
// partner code, as a Base64 token; getBlackBox(callback) answers asynchronously, getBlackBox() at once.
package cn.tongdun.mobrisk;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;

import org.json.JSONObject;

import java.util.Locale;

public class TDRisk {

    public static final String COUNTRY_CN = "cn";

    private static volatile Context appContext;
    private static volatile Builder options;

    public static class Builder {
        String partnerCode;
        String appKey;
        String country;
        boolean installPackageList = true;
        boolean sensor = true;

        public Builder partnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder disableInstallPackageList() {
            this.installPackageList = false;
            return this;
        }

        public Builder disableSensor() {
            this.sensor = false;
            return this;
        }
    }

    public static void initWithOptions(Context context, Builder builder) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        options = builder;
    }

    public static String getBlackBox() {
        Context context = appContext;
        Builder opts = options;
        if (context == null || opts == null) {
            return "";
        }
        try {
            JSONObject json = new JSONObject();
            json.put("partner", opts.partnerCode);
            json.put("country", opts.country);
            json.put("package", context.getPackageName());
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("sdk", Build.VERSION.SDK_INT);
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            json.put("screen", dm.widthPixels + "x" + dm.heightPixels);
            json.put("locale", Locale.getDefault().toString());
            json.put("time", System.currentTimeMillis());
            return Base64.encodeToString(json.toString().getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static void getBlackBox(final TDRiskCallback callback) {
        if (callback == null) {
            return;
        }
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onEvent(getBlackBox());
            }
        }, "tdrisk-stub");
        t.setDaemon(true);
        t.start();
    }
}
