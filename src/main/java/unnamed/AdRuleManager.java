/*
 * Holds ad display rules for each placement, parsed from a JSON array, and keeps the raw text in
 * an MMKV store. It answers whether a placement may show for the current user. Rules are parsed
 * lazily from the stored text on the first lookup, or right away when updateRules receives new
 * text, which is then written back on a pool thread. Only rules with a user-group entry accepted
 * by CodeChecker are kept, keyed by placement. canShow combines a rule's day window and show limit
 * with the days since the user's register time and the current show count.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdRuleManager {

    private static final String KEY_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{}) + AdRuleManager.class.getSimpleName();

    /**
     * Null until a list is parsed. It stays null if the device id is empty or the JSON yields no
     * list, so getRules retries parsing on each call in that case.
     */
    private Map<String, AdRule> rulesByPlacement = null;

    private final MMKV store;

    /**
     * Lazy-holder singleton: INSTANCE, and with it the MMKV store, is created when the JVM first
     * initialises this holder, which happens on the first getInstance call.
     */
    public static final class InstanceHolder {
        private static final AdRuleManager INSTANCE = new AdRuleManager();

        private InstanceHolder() {}

        public static AdRuleManager getInstance() {
            return INSTANCE;
        }
    }

    private AdRuleManager() {
        store = StorageProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Parses the persisted text only while no map exists, passing an empty default when nothing
     * was stored. It may still return null, and canShow treats null as a refusal.
     */
    private Map<String, AdRule> getRules() {
        if (rulesByPlacement == null) {
            parseRules(store.decodeString(CACHE_KEY, ""));
        }
        return rulesByPlacement;
    }

    public static AdRuleManager getInstance() {
        return AdRuleManager.InstanceHolder.getInstance();
    }

    private void parseRules(String jsonText) {
        String deviceId = DeviceInfo.getAndroidId(AppHelper.getApplication());
        // Without a device id nothing is parsed and any earlier map is kept unchanged.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        if (jsonText != null) {
            try {
                List<AdRule> rules = JSON.parseArray(jsonText, AdRuleManager.AdRule.class);
                if (rules != null) {
                    // The new map replaces the old one before it is filled, so an exception inside
                    // the loop leaves a partly filled map in place.
                    rulesByPlacement = new HashMap<>();
                    for (AdRule rule : rules) {
                        String[] splits = rule.splitUserGroups();
                        // A rule is stored once any of its groups matches. If two matching rules
                        // share a placement, the one later in the array overwrites the earlier
                        // one.
                        for (String split : splits) {
                            if (CodeChecker.containsCurrentDigit(split)) {
                                rulesByPlacement.put(rule.adPlacement, rule);
                            }
                        }
                    }
                }
            } catch (Exception ignore) {
                // 解析失败，不处理缓存
            }
        }
    }

    private void saveRules(String jsonText) {
        try {
            store.encode(CACHE_KEY, jsonText);
        } catch (Exception ignore) {
            // 失败就失败了
        }
    }

    /**
     * Empty text is ignored. Parsing runs on the caller's thread, so canShow sees new rules at
     * once, while persistence is deferred to a pool thread. The text is saved even if parsing
     * fails or is skipped.
     */
    public void updateRules(String jsonText) {
        if (!TextUtils.isEmpty(jsonText)) {
            parseRules(jsonText);
            HandlerUtil.executeInPool(() -> saveRules(jsonText));
        }
    }

    /**
     * Returns false when rules are null or empty, when the placement has no rule or a null rule,
     * or when its dayAndTimes cannot be read.
     */
    public boolean canShow(String uuId) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String logPrefix = uuId + StringDecoder.decode(new byte[]{}, new byte[]{});
        Map<String, AdRule> rules = getRules();
        if (rules == null) {
            String message = uuId + StringDecoder.decode(new byte[]{}, new byte[]{});
            String resultMessage = uuId + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
        if (rules.isEmpty()) {
            String message = uuId + StringDecoder.decode(new byte[]{}, new byte[]{});
            String resultMessage = uuId + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
        if (rules.containsKey(uuId)) {
            AdRule rule = rules.get(uuId);
            if (rule != null) {
                String message = uuId + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String dayAndTimes = rule.dayAndTimes;
                try {
                    // dayAndTimes holds two integers: a day window, then a limit on the show
                    // count, where -1 means no limit. A null value, fewer than two parts or a
                    // non-number throws, and the catch below returns false.
                    String[] day_7day = dayAndTimes.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int firstDayTimes = Integer.parseInt(day_7day[0]);
                    int last7DaysTimes = Integer.parseInt(day_7day[1]);
                    String firstDayMessage = uuId + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstDayTimes;
                    String last7DaysMessage = uuId + StringDecoder.decode(new byte[]{}, new byte[]{}) + last7DaysTimes;

                    AuthInfo userInfo = ComponentManager.Companion.getInstance().getAccountProvider().getUserInfo();
                    long userTime = System.currentTimeMillis();
                    // Without user info the start point falls back to the current time.
                    if (userInfo != null) {
                        userTime = userInfo.registerTime;
                    }
                    // 用户记录时间到现在的天数
                    long interval = DateUtils3.daysBetweenDates(userTime, System.currentTimeMillis());

                    String intervalMessage = uuId + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + interval + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    // Example with window 3 and limit 5: a user registered 1 day ago passes this
                    // check, while one registered 3 or more days ago fails it and is refused
                    // below.
                    if (interval < firstDayTimes) {
                        String dayMessage = uuId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + interval;
                        if (last7DaysTimes == -1) {
                            String limitMessage = uuId + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + last7DaysTimes;
                            String resultMessage = uuId + StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            return true;
                        }

                        long cns_7days = SettingsManager.getShowCount();
                        String countMessage = uuId + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + cns_7days + StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        // The limit is inclusive: with limit 5, a count of 5 still allows showing
                        // and a count of 6 refuses.
                        if (cns_7days <= last7DaysTimes) {
                            String limitMessage = uuId + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + last7DaysTimes;
                            String resultMessage = uuId + StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            return true;
                        }

                        String limitMessage = uuId + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + interval;
                        String resultMessage = uuId + StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        return false;
                    }

                    // Past the day window the placement is refused whatever the show count is.
                    String dayMessage = uuId + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + interval;
                    String resultMessage = uuId + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    return false;
                } catch (Exception ex) {
                    String errorMessage = uuId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ex.toString();
                    String resultMessage = uuId + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    return false;
                }
            }
            String message = uuId + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String resultMessage = uuId + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }

        String message = uuId + StringDecoder.decode(new byte[]{},
                new byte[]{});
        String resultMessage = uuId + StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        return false;
    }

    /**
     * JSON-mapped rule. userGroup is a separated list whose entries are checked against
     * CodeChecker, and a null userGroup yields no groups, so that rule is never indexed.
     */
    public static class AdRule {
        @JSONField(name = "adPlacement")
        public String adPlacement;

        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;

        @JSONField(name = "userGroup")
        public String userGroup;

        public String[] splitUserGroups() {
            return userGroup != null ? userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{})) : new String[0];
        }
    }

}
