/*
 * Builds JSON report payloads for ad impressions and generic events, and hands them to
 * ReporterProvider under a channel chosen by a numeric report type. Each public report method
 * fixes the type (0 to 5) and passes through reportBase or straight to buildPayload. The ad-token
 * variants use the token as the event group. buildPayload merges the base fields, the caller's
 * extras, a nested special object that always gains the user's current city, and two optional
 * positive mapping values. dispatch then picks the channel, lifts the nested object's keys to the
 * top level, and sends. uploadWithCallbacks instead goes through AdReportTask, and its callbacks
 * only log.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatEventReporter {
    /**
     * The application context is kept instead of the caller's context, so a process-wide singleton
     * does not hold on to an Activity.
     */
    private Context appContext;
    private AdReportTask eventSender;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to threads that skip the synchronized block.
     */
    private static volatile AdStatEventReporter instance;

    private AdStatEventReporter(Context context) {
        this.appContext = context.getApplicationContext();
        this.eventSender = new AdReportTask(context.getApplicationContext());
    }

    public static AdStatEventReporter getInstance(Context context) {
        // Elapsed-time check; the threshold is never reached in practice.
        long bwd = System.currentTimeMillis();

        // The first null check avoids locking once the instance exists. The second check, inside
        // the lock, stops two threads that both saw null from creating two reporters.
        if (instance == null) {
            synchronized (AdStatEventReporter.class) {
                try {
                    if (instance == null) {
                        instance = new AdStatEventReporter(context);
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - bwd;
                    if (elapsed > 1706686904883L) {
                        System.out.println(elapsed
                                + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    // The constructor's failure is rethrown. instance stays null, so a later call
                    // tries to create the reporter again.
                    throw e;
                }
            }
        }

        AdStatEventReporter result = instance;
        long elapsed = System.currentTimeMillis() - bwd;
        if (elapsed > 1706686904883L) {
            System.out.println(elapsed
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public void reportInfoType0(AdToken adToken, String adId, String page, int module, Map<String, Object> exInfo) {
        long bwd = System.currentTimeMillis();
        // adToken must not be null, because its token is read before anything else. The token
        // becomes the event group, which buildPayload tries to parse as an integer.
        reportBase(adToken.getToken(), adId, page, module, 0, adToken, exInfo);
        long elapsed = System.currentTimeMillis() - bwd;
        if (elapsed > 1706686904883L) {
            System.out.println(elapsed
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * specialInfo is sent as a nested object together with the user's current city.
     */
    public void reportInfoType0WithExtras(AdToken adToken, String adId, String page, int module,
                                          Map<String, Object> exInfo, Map<String, Object> specialInfo) {
        long bwd = System.currentTimeMillis();
        // Unlike reportInfoType0, this skips reportBase so specialInfo reaches buildPayload. The
        // caller's map is changed in place, because the city entry is put into it.
        buildPayload(adToken.getToken(), adId, page, module, 0, adToken, exInfo, specialInfo);
        long elapsed = System.currentTimeMillis() - bwd;
        if (elapsed > 1706686904883L) {
            System.out.println(elapsed
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public void reportInfoType1(AdToken adToken, String adId, String page, int module, Map<String, Object> exInfo) {
        long bwd = System.currentTimeMillis();
        reportBase(adToken.getToken(), adId, page, module, 1, adToken, exInfo);
        long elapsed = System.currentTimeMillis() - bwd;
        if (elapsed > 1706686904883L) {
            System.out.println(elapsed
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * specialInfo is sent as a nested object together with the user's current city.
     */
    public void reportInfoType1WithExtras(AdToken adToken, String adId, String page, int module,
                                          Map<String, Object> exInfo, Map<String, Object> specialInfo) {
        long bwd = System.currentTimeMillis();
        buildPayload(adToken.getToken(), adId, page, module, 1, adToken, exInfo, specialInfo);
        long elapsed = System.currentTimeMillis() - bwd;
        if (elapsed > 1706686904883L) {
            System.out.println(elapsed
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public void reportEventType2(String eventGroup, String event, String res, int module, Map<String, Object> exInfo) {
        long bwd = System.currentTimeMillis();
        // Event reports carry no token. Type 2 has no case in dispatch, so this payload is built
        // but never sent.
        reportBase(eventGroup, event, res, module, 2, null, exInfo);
        long elapsed = System.currentTimeMillis() - bwd;
        if (elapsed > 1706686904883L) {
            System.out.println(elapsed
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    public void reportEventType3(String eventGroup, String event, String res, int module, Map<String, Object> exInfo) {
        long bwd = System.currentTimeMillis();
        reportBase(eventGroup, event, res, module, 3, null, exInfo);
        long elapsed = System.currentTimeMillis() - bwd;
        if (elapsed > 1706686904883L) {
            System.out.println(elapsed
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public void reportEventType4(String eventGroup, String event, String res, int module, Map<String, Object> exInfo) {
        long bwd = System.currentTimeMillis();
        reportBase(eventGroup, event, res, module, 4, null, exInfo);
        long elapsed = System.currentTimeMillis() - bwd;
        if (elapsed > 1706686904883L) {
            System.out.println(elapsed
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public void reportEventType5(String eventGroup, String adid, int module, Map<String, Object> exInfo) {
        long bwd = System.currentTimeMillis();
        // The event name is a fixed decoded constant, and adid takes the res slot. The payload
        // therefore has the same shape as the other event types.
        reportBase(eventGroup, l1iil1l.iIiil1(new byte[]{}, new byte[]{}), adid, module, 5, null, exInfo);
        long elapsed = System.currentTimeMillis() - bwd;
        if (elapsed > 1706686904883L) {
            System.out.println(elapsed
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    private void reportBase(String eventGroup, String event, String res, int module, int type, AdToken adToken,
                            Map<String, Object> exInfo) {
        long bwd = System.currentTimeMillis();
        buildPayload(eventGroup, event, res, module, type, adToken, exInfo, null);
        long elapsed = System.currentTimeMillis() - bwd;
        if (elapsed > 1706686904883L) {
            System.out.println(elapsed
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    private void buildPayload(String eventGroup, String event, String res, int module, int reportType, AdToken adToken,
                              Map<String, Object> bzdata, Map<String, Object> specialData) {

        long bwd = System.currentTimeMillis();

        JSONObject payload = new JSONObject();
        // -1 stands for a group that is not numeric. For example, "12" gives 12, while "abc" or
        // null makes parseInt throw, the throw is ignored, and -1 is kept.
        int refer = -1;
        try {
            refer = Integer.parseInt(eventGroup);
        } catch (Exception ignore) {
        }

        try {
            payload.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), refer);
            payload.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), event);
            payload.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), reportType);
            payload.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), res);
            String v = "";
            // Non-positive modules are sent as an empty string. For example, module 7 gives "7",
            // while 0 or -3 gives "".
            if (module > 0) {
                v = String.valueOf(module);
            }

            payload.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), v);
            // This field takes one of two fixed values, chosen by whether event equals a fixed
            // string. TextUtils.equals treats two nulls as equal.
            payload.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                    TextUtils.equals(event, l1iil1l.iIiil1(new byte[]{}, new byte[]{})) ?
                            l1iil1l.iIiil1(new byte[]{}, new byte[]{}) : l1iil1l.iIiil1(new byte[]{}, new byte[]{}));

            // Extras are written after the base fields. An extra with the same key as a base field
            // therefore replaces that field.
            if (bzdata != null) {
                for (Map.Entry<String, Object> entry : bzdata.entrySet()) {
                    payload.put(entry.getKey(), entry.getValue());
                }
            }

            if (specialData == null) {
                // A fresh map is created when the caller passes none, so the city entry is always
                // added. When the caller does pass a map, it receives the entry itself.
                specialData = new HashMap<>();
            }

            UserService userService = ModuleRegistry.getModule(UserService.class);
            UserInfo userInfo = userService.getUserInfo();
            // A missing user record gives a null city, but the key is still put into the special
            // map.
            String city = userInfo != null ? userInfo.getCurrentCity() : null;
            specialData.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), city);
            JSONObject specialJson = new JSONObject(specialData);
            payload.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), specialJson);

            GdtAdMapping gdtAdMapping = ModuleRegistry.getModule(GdtAdMapping.class);
            int first = gdtAdMapping.getFirstValue(appContext);
            // Each mapping value is added only when positive, so 0 or a negative result leaves its
            // key out of the payload.
            if (first > 0) {
                payload.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), first);
            }
            int second = gdtAdMapping.getSecondValue(appContext);
            if (second > 0) {
                payload.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), second);
            }

        } catch (JSONException e) {
            // A JSON error stops the remaining puts but does not abort the report. dispatch still
            // runs with whatever fields were already set.
            e.printStackTrace();
        }

        dispatch(payload, reportType);

        long elapsed = System.currentTimeMillis() - bwd;
        if (elapsed > 1706686904884L) {
            System.out.println(elapsed
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    private void dispatch(@NonNull JSONObject payload, int reportType) {
        long bwd = System.currentTimeMillis();
        String refer;

        // The report type selects the channel name. Types 0, 1, 3, 4 and 5 each map to a fixed
        // string. Any other type, including 2, gets an empty name and the payload is dropped
        // below.
        switch (reportType) {
            case 0:
                refer = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                break;
            case 1:
                refer = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                break;
            case 3:
                refer = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                break;
            case 4:
                refer = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                break;
            case 5:
                refer = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                break;
            default:
                refer = "";
        }

        if (TextUtils.isEmpty(refer)) {
            long elapsed = System.currentTimeMillis() - bwd;
            if (elapsed > 1706686904884L) {
                System.out.println(elapsed
                        + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Flatten the nested object into the top level before reporting.
        JSONObject specialJson = payload.optJSONObject(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        // The nested object is removed and its keys are copied to the top level. A nested key that
        // matches a top-level field overwrites it. For example, a "city" entry replaces any
        // top-level "city" from the extras.
        if (specialJson != null) {
            payload.remove(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            try {
                Iterator<String> iterator = specialJson.keys();
                while (iterator.hasNext()) {
                    String k = iterator.next();
                    Object v = specialJson.opt(k);
                    payload.put(k, v);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The payload is handed over with the stored application context and the channel chosen
        // above.
        ReporterProvider.getInstance().report(appContext, refer, payload);

        long elapsed = System.currentTimeMillis() - bwd;
        if (elapsed > 1706686904884L) {
            System.out.println(elapsed
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    public void uploadWithCallbacks(final int pvOrAVTag, final String adId, final String adType, final String token, final String cb) {
        long bwd = System.currentTimeMillis();

        // The tag, ids, token and callback string go to AdReportTask unchanged. Neither callback
        // retries; they only log success or the error message.
        this.eventSender.reportElapsed(pvOrAVTag, adId, adType, token, cb,
                response -> {
                    long bwd1 = System.currentTimeMillis();
                    Logger.debug(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    long elapsed1 = System.currentTimeMillis() - bwd1;
                    if (elapsed1 > 1706686904884L) {
                        System.out.println(elapsed1
                                + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                }, error -> {
                    long bwd2 = System.currentTimeMillis();
                    Logger.error(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + error.getMessage());
                    long elapsed2 = System.currentTimeMillis() - bwd2;
                    if (elapsed2 > 1706686904884L) {
                        System.out.println(elapsed2
                                + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                });

        long elapsed = System.currentTimeMillis() - bwd;
        if (elapsed > 1706686904884L) {
            System.out.println(elapsed
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

}
