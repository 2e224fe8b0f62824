// Stand-in for the 数盟 (Shuzilm) device-id SDK entry point (cn.shuzilm.core.Main). The real SDK is a native
// library (not on Maven Central). This stand-in keeps the app key and config, and answers through the
// caller's Listener on a background thread:
//  - getQueryID: the device id of this install (a random UUID created once and kept in the app's
//    SharedPreferences, like the SDK's persisted device id), without dashes;
//  - getOpenAnmsID / getHMSOpenAnmsID: the OAID, which this host has no provider for, so the answer is the
//    all-zero OAID that MSA/HMS report for "not supported".
package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Main {

    static final String NO_OAID = "00000000-0000-0000-0000-000000000000";
    private static final Map<String, String> CONFIG = new HashMap<>();
    private static volatile String appKey;

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void setConfig(String key, String value) {
        synchronized (CONFIG) {
            CONFIG.put(key, value);
        }
    }

    public static void getQueryID(final Context context, String channel, String message, int option, final Listener listener) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        answer(listener, new Ask() {
            @Override
            public String get() {
                SharedPreferences sp = app.getSharedPreferences("shuzilm_core", Context.MODE_PRIVATE);
                String id = sp.getString("query_id", null);
                if (id == null) {
                    id = UUID.randomUUID().toString().replace("-", "");
                    sp.edit().putString("query_id", id).apply();
                }
                return id;
            }
        });
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        answer(listener, new Ask() {
            @Override
            public String get() {
                return NO_OAID;
            }
        });
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        getOpenAnmsID(context, listener);
    }

    private interface Ask {
        String get();
    }

    private static void answer(final Listener listener, final Ask ask) {
        if (listener == null) {
            return;
        }
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                listener.handler(ask.get());
            }
        }, "shuzilm-stub");
        t.setDaemon(true);
        t.start();
    }
}
