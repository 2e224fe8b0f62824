/*
 * Decides a yes-or-no answer from two stored counters, a stored date and a stored JSON list of
 * records, all read from the second SharedPrefs store. updateSignIn picks the record whose flag
 * equals the last character of the device id, optionally advances the counters from the day offset
 * since the stored date, and passes the record's two codes and the counters to canAdvance.
 * canAdvance maps each pair of codes to a comparison on the counters. Any missing value, parse
 * failure, missing match or offset of -1 gives false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.List;

public class SignInChecker {

    public static final String dataKey =
            DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );

    /**
     * When bl is true the counters are updated and committed before the check. When bl is false
     * the stored counters are only checked.
     */
    public static boolean updateSignIn(boolean bl) {
        SharedPrefs prefsSecond = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        // Both counters default to -1 and both strings to empty, so the check below can tell
        // values that were never written.
        int lowValue1 = prefsSecond.getInt(
                DecodeUtil.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                -1
        );
        int highValue1 = prefsSecond.getInt(
                DecodeUtil.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                -1
        );
        String dateValue1 = prefsSecond.getString(
                DecodeUtil.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                ""
        );
        String dataValue1 = prefsSecond.getString(
                DecodeUtil.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                ""
        );
        String infoTag1 = DecodeUtil.decode(
                new byte[]{},
                new byte[]{}
        );
        String infoContent1 = DecodeUtil.decode(
                new byte[]{},
                new byte[]{}
        ) + lowValue1 + DecodeUtil.decode(
                new byte[]{},
                new byte[]{}
        ) + highValue1 + DecodeUtil.decode(
                new byte[]{},
                new byte[]{}
        ) + dateValue1;
        String infoTag2 = DecodeUtil.decode(
                new byte[]{},
                new byte[]{}
        );
        String infoContent2 = DecodeUtil.decode(
                new byte[]{},
                new byte[]{}
        ) + dataValue1;
        // All four stored values must exist. Otherwise it returns false without touching the
        // store.
        if (TextUtils.isEmpty(dateValue1) || lowValue1 == -1 || highValue1 == -1 || TextUtils.isEmpty(dataValue1)) {
            String infoTag3 = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            String infoContent3 = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            return false;
        }
        try {
            // A malformed JSON string throws here and is caught at the bottom, which also returns
            // false.
            List<RecordEntry> records = JSON.parseArray(
                    dataValue1,
                    RecordEntry.class
            );
            if (records == null) {
                String infoTag4 = DecodeUtil.decode(
                        new byte[]{},
                        new byte[]{}
                );
                String infoContent4 = DecodeUtil.decode(
                        new byte[]{},
                        new byte[]{}
                );
                return false;
            }
            String androidId = DeviceInfo.getAndroidId(AppHelper.getContext());
            // An empty id has no last character, so the substring below would fail.
            if (TextUtils.isEmpty(androidId)) {
                String infoTag5 = DecodeUtil.decode(
                        new byte[]{},
                        new byte[]{}
                );
                String infoContent5 = DecodeUtil.decode(
                        new byte[]{},
                        new byte[]{}
                );
                return false;
            }
            // the last character of the device id selects the matching record
            String deviceFlag = androidId.substring(androidId.length() - 1);
            Integer matchedLow = null;
            Integer matchedHigh = null;
            // Only the first record whose flag matches is used, and the loop stops there. If no
            // record matches, both values stay null.
            for (RecordEntry record : records) {
                if (deviceFlag.equals(record.flag)) {
                    matchedLow = record.lowValue;
                    matchedHigh = record.highValue;
                    String infoTagMatch = DecodeUtil.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                    String infoContentMatch = DecodeUtil.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + record.flag + DecodeUtil.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + matchedLow + DecodeUtil.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + matchedHigh;
                    break;
                }
            }
            // Both matched values must be non-null, because unboxing them for canAdvance would
            // throw otherwise.
            if (matchedLow != null && matchedHigh != null) {
                String todayStr = DateStyleUtils.formatDay(new Date());
                // The result is the day offset between today and the stored date string. A result
                // of -1 is treated as a failure and returns false.
                int dayOffset = DateStyleUtils.daysBetweenStrings(todayStr, dateValue1);
                String infoTag6 = DecodeUtil.decode(
                        new byte[]{},
                        new byte[]{}
                );
                String infoContent6 = DecodeUtil.decode(
                        new byte[]{},
                        new byte[]{}
                ) + todayStr + DecodeUtil.decode(
                        new byte[]{},
                        new byte[]{}
                ) + dateValue1 + DecodeUtil.decode(
                        new byte[]{},
                        new byte[]{}
                ) + dayOffset;
                if (dayOffset != -1) {
                    if (bl) {
                        // The prefix increment also changes the value stored below. For example,
                        // an offset of 2 becomes 3. If the stored low is 3, high goes from 4 to 5.
                        // If the stored low is 1, low becomes 3 and high resets to 1.
                        if (lowValue1 == ++dayOffset) {
                            highValue1++;
                        } else {
                            // The low counter is written only when it changes.
                            prefsSecond.putInt(
                                    DecodeUtil.decode(
                                            new byte[]{},
                                            new byte[]{}
                                    ),
                                    dayOffset
                            );
                            lowValue1 = dayOffset;
                            highValue1 = 1;
                        }
                        // The high counter is written on every update, whether it was incremented
                        // or reset.
                        prefsSecond.putInt(
                                DecodeUtil.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ),
                                highValue1
                        );
                        // Both puts are persisted by this single commit.
                        prefsSecond.commit();
                        String infoTag7 = DecodeUtil.decode(
                                new byte[]{},
                                new byte[]{}
                        );
                        String infoContent7 = DecodeUtil.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + highValue1 + DecodeUtil.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + lowValue1;
                    }
                    // The matched record's codes are compared with the counters. When bl is true
                    // these are the values just written, and when it is false they are the stored
                    // ones.
                    boolean advanceResult = canAdvance(
                            matchedLow,
                            matchedHigh,
                            lowValue1,
                            highValue1
                    );
                    String infoTag8 = DecodeUtil.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                    String infoContent8 = DecodeUtil.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + advanceResult;
                    return advanceResult;
                }
                String infoTag9 = DecodeUtil.decode(
                        new byte[]{},
                        new byte[]{}
                );
                String infoContent9 = DecodeUtil.decode(
                        new byte[]{},
                        new byte[]{}
                );
                return false;
            }
            // This is reached when no record matched the device flag.
            return false;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    // each of repoLow / repoHigh: 0 means "more than one", 1 means "exactly one", 2 means "any"
    public static boolean canAdvance(int repoLow, int repoHigh, int userLow, int userHigh) {
        // The low code is tested against userLow and the high code against userHigh, each on its
        // own. For example, (0, 1) with user values (3, 1) passes, but (3, 2) fails. Codes outside
        // 0..2 match no branch and return false.
        boolean result = false;
        if (repoLow == 0 && repoHigh == 0) {
            String infoTag = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            String infoContent = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            // Strictly above 1 excludes 1, and it also excludes the 0 and negative values.
            return userLow > 1 && userHigh > 1;
        }
        if (repoLow == 0 && repoHigh == 1) {
            String infoTag = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            String infoContent = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            return userLow > 1 && userHigh == 1;
        }
        if (repoLow == 0 && repoHigh == 2) {
            String infoTag = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            String infoContent = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            return userLow > 1;
        }
        if (repoLow == 1 && repoHigh == 0) {
            String infoTag = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            String infoContent = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            return userLow == 1 && userHigh > 1;
        }
        if (repoLow == 1 && repoHigh == 1) {
            String infoTag = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            String infoContent = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            return userLow == 1 && userHigh == 1;
        }
        if (repoLow == 1 && repoHigh == 2) {
            String infoTag = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            String infoContent = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            return userLow == 1;
        }
        if (repoLow == 2 && repoHigh == 0) {
            String infoTag = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            String infoContent = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            return userHigh > 1;
        }
        if (repoLow == 2 && repoHigh == 1) {
            String infoTag = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            String infoContent = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            return userHigh == 1;
        }
        if (repoLow == 2 && repoHigh == 2) {
            String infoTag = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            String infoContent = DecodeUtil.decode(
                    new byte[]{},
                    new byte[]{}
            );
            // When both codes are 2, no user counter is checked.
            result = true;
        }
        // This is still false here unless the last branch set it.
        return result;
    }
}
