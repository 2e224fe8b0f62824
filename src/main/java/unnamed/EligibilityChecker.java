/*
 * Decides whether an ad's ecpm string is high enough, using stats loaded from ConfigStore. It
 * returns true if the ad meets the ecpm of the first rule whose inclusive range holds the finished
 * reward-video count. Failing that, it returns true if the ad meets a target equal to the average
 * of the most recent stored ecpms, scaled by beyondPercent and a decoded factor. Missing stats, no
 * passing check, or a parse or arithmetic error inside a try all lead to false. The DebugFlags
 * blocks only build strings and never change the result.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class EligibilityChecker {
    private static final String ruleKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean isEligible(List<VideoEcpmRule> rules, BeyondPercentStat recentRuleStat, String adEcpm) {
        if (DebugFlags.isEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (rules != null) {
                rules.toString();
            }
            if (recentRuleStat != null) {
                recentRuleStat.toString();
            }
        }

        // Without stored stats neither check can run, so the method returns false.
        AdDayStats local = ConfigStore.loadConfig();
        if (local != null) {
            String statsMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + local.toString();
            if (rules != null) {
                long currentVideoCount = local.rewardVideoFinishCount;
                // Only the first rule whose range contains the current count is checked
                for (VideoEcpmRule item : rules) {
                    // Bounds are inclusive. Example: count 5 with ranges 0–3, 4–10 and 5–20
                    // matches only 4–10, so ad "12.5" against rule "12" returns true, while "11"
                    // breaks out and the 5–20 rule is never tried.
                    if (item.startVideoTime <= currentVideoCount && currentVideoCount <= item.endVideoTime) {
                        if (DebugFlags.isEnabled()) {
                            String ruleMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.toString();
                        }
                        try {
                            // An unparsable ad or rule value is caught, and the loop still breaks,
                            // which leads on to the recent-average check.
                            BigDecimal adEcpmValue = new BigDecimal(adEcpm);
                            BigDecimal ruleEcpmValue = new BigDecimal(item.ecpm);
                            if (adEcpmValue.compareTo(ruleEcpmValue) >= 0) {
                                if (DebugFlags.isEnabled()) {
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception ignore) {
                        }
                        break;
                    }
                }
            }

            if (DebugFlags.isEnabled()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (recentRuleStat != null) {
                String lastRewardVideoEcpms = local.lastRewardVideoEcpms;
                if (lastRewardVideoEcpms != null) {
                    // The stored string is split on a decoded separator into a list of values.
                    List<String> split = Arrays.asList(lastRewardVideoEcpms.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    int recentTimes = recentRuleStat.recentTimes;
                    if (DebugFlags.isEnabled()) {
                        String countMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + split.size();
                    }
                    // With fewer stored values than recentTimes, this check is skipped and the
                    // result is false.
                    if (split.size() >= recentTimes) {
                        if (DebugFlags.isEnabled()) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        // Keeps only the last recentTimes values. If recentTimes is 0 the divisor
                        // below is 0, and the exception is caught and gives false.
                        int size = split.size();
                        if (size > recentTimes) {
                            split = split.subList(size - recentTimes, split.size());
                        }

                        BigDecimal total = new BigDecimal(0);
                        for (String item : split) {
                            total = total.add(new BigDecimal(item));
                        }

                        try {
                            // divide keeps the scale of total, so 10, 20 and 25 sum to 55 and
                            // average to 18 rather than 18.33. The average is then multiplied by
                            // beyondPercent and the decoded factor.
                            BigDecimal targetECPM =
                                    total.divide(new BigDecimal(split.size()), RoundingMode.HALF_UP)
                                            .multiply(new BigDecimal(recentRuleStat.beyondPercent)
                                                    .multiply(new BigDecimal(StringDecoder.decode(new byte[]{}, new byte[]{}))));

                            if (DebugFlags.isEnabled()) {
                                String targetMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + targetECPM
                                        .toString();
                            }
                            // The ad passes when its value is at least the target, and a parse
                            // error here is caught and falls through to false.
                            BigDecimal adEcpmValue = new BigDecimal(adEcpm);
                            if (adEcpmValue.compareTo(targetECPM) >= 0) {
                                if (DebugFlags.isEnabled()) {
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        }
        if (DebugFlags.isEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return false;
    }

}
