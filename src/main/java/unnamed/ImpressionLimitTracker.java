/*
 * Tracks a per-position impression window for ad loaders, using static state shared across the
 * process. loadConfig turns the strategy config into a two-level lookup, first by position type
 * and then by platform name. getLimitSeconds resolves a loader's limit from that lookup.
 * recordShowTime stamps when a position id was last shown, and isWithinLimitWindow compares the
 * time since that stamp with the limit. Until loadConfig fills the lookup no loader has a limit,
 * and until recordShowTime runs for a position id it is never within a window.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

public class ImpressionLimitTracker {


    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Maps a position id to SystemClock.elapsedRealtime() in ms at its last recorded show. Each
     * show overwrites the entry, and no method here removes one.
     */
    private static final Map<String, Long> showTimes = new HashMap<>();
    /**
     * The outer key is the position type as a string; the inner key is a platform name matched
     * against AdLoader.getSourceName(). loadConfig replaces the whole content.
     */
    private static final Map<String, Map<String, GlobalAdStrategyConfig.BiddingLimit>> limitsByPositionType = new HashMap<>();

    /**
     * True when getLimitSeconds returns a non-null limit. It passes isLog false, so this check
     * writes no debug logs.
     */
    public static boolean hasImpressionLimit(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        boolean hasLimit = getLimitSeconds(adLoader, false) != null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905305L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasLimit;
    }

    /**
     * Walks the lookup and returns null at the first miss: nothing loaded, no map or an empty map
     * for the loader's position type, no entry for its source name, or a bidding loader whose
     * entry has limitedBidding off. Example: type "3" maps platform A to limitedTime 30 with
     * limitedBidding false. A non-bidding type-3 loader from platform A gets 30, and a bidding one
     * gets null.
     */
    public static Integer getLimitSeconds(AdLoader adLoader, boolean isLog) {
        long startTime = System.currentTimeMillis();
        if (hasNoLimits()) {
            if (isLog) {
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905305L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Config keys are strings, so the numeric type is converted first; type 3 looks up "3".
        String positionType = String.valueOf(adLoader.getAdPositionType());
        String sourceType = adLoader.getSourceName();
        // Client-side and server-side bidding are treated alike here.
        boolean isMulti = adLoader.isBidding() || adLoader.isServerBidding();
        Map<String, GlobalAdStrategyConfig.BiddingLimit> map = limitsByPositionType.get(positionType);
        if (map == null || map.size() == 0) {
            if (isLog) {
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
            }
            long elapsed2 = System.currentTimeMillis() - startTime;
            if (elapsed2 > 1706686905305L) {
                System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        GlobalAdStrategyConfig.BiddingLimit platformLimitConfig = map.get(sourceType);
        if (platformLimitConfig == null) {
            if (isLog) {
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
            }
            long elapsed3 = System.currentTimeMillis() - startTime;
            if (elapsed3 > 1706686905305L) {
                System.out.println(elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Bidding loaders only get a limit when the platform config allows bidding
        if (platformLimitConfig.limitedBidding || !isMulti) {
            if (isLog) {
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformLimitConfig.limitedTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
            }
            Integer limitSeconds = platformLimitConfig.limitedTime;
            long elapsed4 = System.currentTimeMillis() - startTime;
            if (elapsed4 > 1706686905305L) {
                System.out.println(elapsed4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return limitSeconds;
        }
        if (isLog) {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
        }
        long elapsed5 = System.currentTimeMillis() - startTime;
        if (elapsed5 > 1706686905305L) {
            System.out.println(elapsed5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Only the outer map is checked, so a position type with an empty platform map still counts as
     * having limits; getLimitSeconds rejects that case separately.
     */
    private static boolean hasNoLimits() {
        long startTime = System.currentTimeMillis();
        boolean noLimits = limitsByPositionType.size() == 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905305L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return noLimits;
    }

    /**
     * Returns false when the position id has no recorded show. Otherwise the window is the
     * resolved limit in ms, or 0 when no limit resolves. Without a limit, only a check in the same
     * millisecond as the show passes.
     */
    public static boolean isWithinLimitWindow(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        Long shownTime = showTimes.get(adLoader.getPositionId());
        if (shownTime == null) {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905305L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Integer limitSeconds = getLimitSeconds(adLoader, true);
        // The configured limit is in seconds
        long validMillis = limitSeconds != null ? limitSeconds.intValue() * 1000L : 0;
        // elapsedRealtime counts monotonically from boot, so changes to the wall clock do not move
        // the window. It is the same clock recordShowTime stored.
        long sinceShown = SystemClock.elapsedRealtime() - shownTime.longValue();
        // The boundary is inclusive: with a 30 s limit, 30 000 ms after the show is still inside
        // and 30 001 ms is not.
        boolean isValid = sinceShown <= validMillis;
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sinceShown + StringDecoder.decode(new byte[]{}, new byte[]{}) + validMillis + StringDecoder.decode(new byte[]{}, new byte[]{}) + isValid);
        long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1706686905305L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isValid;
    }

    /**
     * Keyed only by position id, so loaders that share an id share one window, and each new show
     * restarts it.
     */
    public static void recordShowTime(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        showTimes.put(adLoader.getPositionId(), Long.valueOf(SystemClock.elapsedRealtime()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905305L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears first, so a null config or null impressionLimits leaves no limits at all. Within one
     * load, a repeated platform name or position type makes the later entry replace the earlier
     * one.
     */
    public static void loadConfig(GlobalAdStrategyConfig strategyConfig) {
        long startTime = System.currentTimeMillis();
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        limitsByPositionType.clear();
        if (strategyConfig != null && strategyConfig.impressionLimits != null) {
            for (GlobalAdStrategyConfig.ImpressionLimit impressionLimitConfig : strategyConfig.impressionLimits) {
                Map<String, GlobalAdStrategyConfig.BiddingLimit> limitsByPlatform = new HashMap<>();
                for (GlobalAdStrategyConfig.BiddingLimit platformLimitConfig : impressionLimitConfig.platformLimits) {
                    limitsByPlatform.put(platformLimitConfig.limitedPlatform, platformLimitConfig);
                }
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + impressionLimitConfig.adPositionType);
                limitsByPositionType.put(impressionLimitConfig.adPositionType, limitsByPlatform);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905305L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
