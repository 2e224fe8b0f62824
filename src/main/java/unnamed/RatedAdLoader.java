/*
 * Extends the AdLoader base with a parsed rate, reporting of delivered-ad details and building of
 * request parameters for the Baidu RequestParameters builder. parseRate writes its result into the
 * rate field, and getRateLabel later picks a label from that field and from isStateFive, so
 * parseRate must run first for any label other than the unset ones. reportInfo pulls string fields
 * out of whatever loadSource returns and passes them to DeliveredAdDetails. buildRequestParameters
 * copies four entries of the BidRecordManager report into the builder and also stores the whole
 * report in DeliveredAdDetails. buildStatsMap, dumpFields and notifyFailure handle stats,
 * debugging output and delivering errors to the listener.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

public abstract class RatedAdLoader extends AdLoader {

    /**
     * Sentinel values written into rate: -1 marks a null or empty input, and -2 marks an input
     * that Double.parseDouble rejects.
     */
    private static final double RATE_EMPTY = -1.0;
    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative one, so it differs from
     * both other sentinels and marks that parseRate has not run yet.
     */
    private static final double RATE_UNSET = Double.MIN_VALUE;
    private static final double RATE_INVALID = -2.0;

    /**
     * Holds the result of the last parseRate call as a fraction, and getRateLabel branches on it.
     */
    private double rate = RATE_UNSET;

    public RatedAdLoader(
            Context context,
            BaseController baseController,
            PositionConfigBean.PositionConfigItem item,
            AdLoaderListener listener,
            NativeAdState state,
            String source) {
        super(context, baseController, item, listener, state, source);
    }

    /**
     * Returns a label describing the current rate state.
     */
    public final String getRateLabel() {
        final long start = System.currentTimeMillis();
        String rateLabel = null;

        // Compares rate exactly against the sentinels. A value of -1 picks the empty label. The
        // unset value picks one of two labels, depending on isStateFive. Any other value,
        // including -2 from an unparsable input, shares the last label.
        if (rate == RATE_EMPTY) {
            rateLabel = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else {
            if (rate == RATE_UNSET) {
                if (isStateFive()) {
                    rateLabel = StringCipher.decrypt(new byte[]{}, new byte[]{});
                } else {
                    rateLabel = StringCipher.decrypt(new byte[]{}, new byte[]{});
                }
            } else {
                rateLabel = StringCipher.decrypt(new byte[]{}, new byte[]{});
            }
        }

        final long end = System.currentTimeMillis();
        final long elapsed = end - start;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return rateLabel;
    }

    /**
     * Reads fields of the loaded source object via reflection and hands them to the event reporter.
     */
    public void reportInfo() {
        final long start = System.currentTimeMillis();

        String creativeId = null;
        String ownerType = null;
        String cityCode = null;
        String bidId = null;
        String adSource = null;

        Object tag;
        try {
            // The default loadSource returns null, so unless it is overridden the reflection block
            // is skipped and every detail stays null. An exception thrown by loadSource is logged
            // and treated the same way.
            tag = loadSource();
        } catch (Throwable throwable) {
            Logger.debug(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            tag = null;
        }

        if (tag != null) {
            ReflectUtils reflect = ReflectUtils.reflect(tag);

            // Reads six fields by name from the loaded object through ReflectUtils. The sixth
            // field is only logged and never stored.
            Object adSourceObj = reflect.field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get();
            Object bidIdObj = reflect.field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get();
            Object creativeIdObj = reflect.field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get();
            Object cityCodeObj = reflect.field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get();
            Object ownerTypeObj = reflect.field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get();
            Object extraObj = reflect.field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get();

            // Any value that is not a String, including null, becomes null, so a numeric field on
            // the loaded object is dropped rather than converted.
            adSource = adSourceObj instanceof String ? (String) adSourceObj : null;
            bidId = bidIdObj instanceof String ? (String) bidIdObj : null;
            creativeId = creativeIdObj instanceof String ? (String) creativeIdObj : null;
            cityCode = cityCodeObj instanceof String ? (String) cityCodeObj : null;
            ownerType = ownerTypeObj instanceof String ? (String) ownerTypeObj : null;

            Logger.debug(logTag,
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + adSource +
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + bidId +
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + creativeId +
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + cityCode +
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + ownerType +
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + extraObj
            );
        }

        // These setters run on every call. They receive null for a value when nothing was loaded
        // or when that field was not a String.
        DeliveredAdDetails.setCreativeId(creativeId);
        DeliveredAdDetails.setOwnerType(ownerType);
        DeliveredAdDetails.setCityCode(cityCode);
        DeliveredAdDetails.setBidId(bidId);
        DeliveredAdDetails.setAdSource(adSource);

        final long end = System.currentTimeMillis();

        final long elapsed = end - start;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true; the timing lines around it do no other work.
     */
    public boolean isEnabled() {
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();

        final long elapsed = end - start;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Parses a percentage string into a rate.
     *
     * @param cfg percentage value as text
     * @return the parsed rate, -1 when the input is empty, -2 when it cannot be parsed
     */
    public final double parseRate(@Nullable String cfg) {
        final long start = System.currentTimeMillis();

        // Null and empty text both give -1 without reaching the parser. Whitespace-only text does
        // go to the parser, which trims it to nothing and fails, so "  " ends as -2.
        if (cfg == null || cfg.isEmpty()) {
            rate = RATE_EMPTY;
            final long end = System.currentTimeMillis();

            final long elapsed = end - start;
            if (elapsed > 1706686904984L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return RATE_EMPTY;
        }

        try {
            // The text is read as a percentage: "50" becomes 50.0 and then 0.5, and "150" becomes
            // 1.5 because no range is enforced. An input of "-100" parses to -1.0, the same value
            // as the empty sentinel.
            rate = Double.parseDouble(cfg);
            rate = rate / 100.0;
        } catch (Exception e) {
            // A NumberFormatException lands here, for example for "abc", leaving rate at -2. The
            // field is overwritten on every path, so a failed parse discards the previous rate.
            rate = RATE_INVALID;
        }
        final long end = System.currentTimeMillis();

        final long elapsed = end - start;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return rate;
    }

    public HashMap<String, Object> buildStatsMap(AdLoader loader) {
        final long start = System.currentTimeMillis();
        HashMap<String, Object> map = new HashMap<>();
        // A null loader yields an empty map rather than an exception.
        if (loader != null) {
            // The eCPM is scaled by 100 and truncated toward zero by the int cast, so 12.345
            // becomes 1234.
            int confidence = (int) (loader.getEcpm() * 100.0);
            map.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), confidence);

            String source = loader.getAdSource().getName();
            // The source name is matched against six labels, which map to codes 1 to 5 and 9. A
            // name that matches none of them gets code 10. A null name also gets code 10, because
            // equals is called on the label rather than on the name.
            if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(source)) {
                map.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), 1);
            } else if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(source)) {
                map.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), 2);
            } else if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(source)) {
                map.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), 3);
            } else if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(source)) {
                map.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), 4);
            } else if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(source)) {
                map.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), 5);
            } else if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(source)) {
                map.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), 9);
            } else {
                map.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), 10);
            }
        }
        final long end = System.currentTimeMillis();

        final long elapsed = end - start;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return map;
    }


    /**
     * Returns null here; reportInfo calls it and skips its reflection step whenever it gets null.
     */
    public Object loadSource() throws Throwable {
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();

        final long elapsed = end - start;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    public RequestParameters.Builder buildRequestParameters() {
        final long start = System.currentTimeMillis();
        // The builder is returned unbuilt, so the caller can still add further parameters.
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // The report is keyed by this loader's index and by the bidding state from isStateFive.
        ArrayMap<String, String> map = BidRecordManager.getInstance()
                .buildReport(getIndex(), isStateFive());

        Logger.verbose(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionId +
                StringCipher.decrypt(new byte[]{}, new byte[]{}) + isStateFive() +
                StringCipher.decrypt(new byte[]{}, new byte[]{}) + requestId +
                StringCipher.decrypt(new byte[]{}, new byte[]{}) + (map != null ? map.toString() : ""));

        if (map != null) {
            // Four report entries are copied into custom extension parameters. A key missing from
            // the report gives null, which is passed on unchanged.
            String level = map.get(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            builder.addCustExt(StringCipher.decrypt(new byte[]{}, new byte[]{}), level);

            String cpm = map.get(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            builder.addCustExt(StringCipher.decrypt(new byte[]{}, new byte[]{}), cpm);

            String md5 = map.get(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            builder.addCustExt(StringCipher.decrypt(new byte[]{}, new byte[]{}), md5);

            String token = map.get(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            builder.addCustExt(StringCipher.decrypt(new byte[]{}, new byte[]{}), token);

            // The whole report is also kept in its toString form, but only when a report exists.
            DeliveredAdDetails.setBidReport(map.toString());
        }
        final long end = System.currentTimeMillis();

        final long elapsed = end - start;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return builder;
    }


    public final boolean isStateFive() {
        final long start = System.currentTimeMillis();
        // Only delegates to isBidding. getRateLabel and buildRequestParameters read the bidding
        // state through this method.
        boolean result = isBidding();
        final long end = System.currentTimeMillis();

        final long elapsed = end - start;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public String dumpFields(Object obj) {
        final long start = System.currentTimeMillis();
        // A null obj throws NullPointerException here.
        Class clazz = obj.getClass();
        StringBuilder sb = new StringBuilder();
        String lineb = System.getProperty(StringCipher.decrypt(new byte[]{}, new byte[]{}));

        sb.append(clazz.getName()).append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(lineb);
        // getDeclaredFields lists only the fields of the runtime class itself, so inherited fields
        // are left out of the dump while static fields are included.
        Field[] declaredFields = clazz.getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            sb.append("  ").append(field.getName()).append(StringCipher.decrypt(new byte[]{}, new byte[]{}));

            Object value = null;
            // If reading fails with IllegalAccessException, the value stays null and is printed as
            // "null", so one unreadable field does not stop the dump.
            try {
                value = field.get(obj);
            } catch (IllegalAccessException ignored) {
            }

            sb.append(value).append(lineb);
        }

        sb.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        final String result = sb.toString();

        final long end = System.currentTimeMillis();

        final long elapsed = end - start;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void notifyFailure(int code, String msg) {
        final long start = System.currentTimeMillis();
        // With no listener, the failure is dropped.
        if (adListener != null) {
            // An AdEventListener receives both code and message in a CodedAdEvent. Any other
            // listener gets only the message through onAdFailed, so the code is lost.
            if (adListener instanceof AdEventListener) {
                ((AdEventListener) adListener).onEvent(new CodedAdEvent(code, msg));
            } else {
                adListener.onAdFailed(msg);
            }
        }
        final long end = System.currentTimeMillis();

        final long elapsed = end - start;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
