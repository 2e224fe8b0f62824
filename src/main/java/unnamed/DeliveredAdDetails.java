package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The details an ad network's SDK keeps about the ad it just delivered (read from the SDK's ad object), kept for the
 * event reports: the loaders write them here as they get them; a new value replaces the one under the same name.
 */
public final class DeliveredAdDetails {
    private static final Map<String, String> VALUES = Collections.synchronizedMap(new LinkedHashMap<>());

    private DeliveredAdDetails() {
    }

    private static void put(String name, String value) {
        VALUES.put(name, value);
    }

    public static void setAdClass(String value) {
        put("adClass", value);
    }

    public static void setFirstField(String value) {
        put("field1", value);
    }

    public static void setSecondField(String value) {
        put("field2", value);
    }

    public static void setThirdField(String value) {
        put("field3", value);
    }

    public static void setFourthField(String value) {
        put("field4", value);
    }

    public static void setFifthField(String value) {
        put("field5", value);
    }

    public static void setFirstValue(String value) {
        put("value1", value);
    }

    public static void setSecondValue(String value) {
        put("value2", value);
    }

    public static void setCreativeId(String value) {
        put("creativeId", value);
    }

    public static void setOwnerType(String value) {
        put("ownerType", value);
    }

    public static void setCityCode(String value) {
        put("cityCode", value);
    }

    public static void setBidId(String value) {
        put("bidId", value);
    }

    public static void setAdSource(String value) {
        put("adSource", value);
    }

    public static void setBidReport(String value) {
        put("bidReport", value);
    }

    public static void setAppName(String value) {
        put("appName", value);
    }

    public static void setCorporationName(String value) {
        put("corporationName", value);
    }

    public static void setPackageName(String value) {
        put("packageName", value);
    }

    public static void setAdDescription(String value) {
        put("adDescription", value);
    }

    public static void setReportExtra(String value) {
        put("reportExtra", value);
    }
}
