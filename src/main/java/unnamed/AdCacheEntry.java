/*
 * Wraps a loaded ad loader as a cache entry that records when it was loaded, whether it is marked
 * available, and a log tag. Entries sort through compareTo, which delegates to compareByPriority
 * so that the best ad to serve comes first. Expiry checks measure elapsed time from the stored
 * load time against the loader's expireTime in minutes. When the loader's priority is zero and the
 * strategy config allows it, the global bidCacheTime is used instead, unless the slot confirms
 * this loader as its current one. The static checkExpired runs the same check for a bare loader by
 * rebuilding an entry from its cache time.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * The natural ordering puts the preferred entry first, so ascending sorts and priority queues of
 * entries yield the entry to serve before the others.
 */
public class AdCacheEntry implements Comparable {

    /**
     * Used only as the Logger tag in isExpired; it ends with the loader's position id.
     */
    private final String tag;

    public final AdLoader loader;

    /**
     * A SystemClock.elapsedRealtime value, or a value on the same clock, because isExpired and
     * getRemainingTime subtract it from elapsedRealtime; any other clock gives meaningless ages.
     */
    private final long loadTime;

    /**
     * Starts false for every new entry and changes only through setAvailable; nothing in this
     * class reads it to decide ordering or expiry.
     */
    private boolean available;

    /**
     * The loader passed in is written to by the constructor, which sets its cache time to
     * loadTime. Creating an entry therefore also restamps the loader.
     */
    public static AdCacheEntry create(final AdLoader loader, final long loadTime) {
        long startMillis = System.currentTimeMillis();
        AdCacheEntry adCacheEntry = new AdCacheEntry(loader, loadTime);
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1706686905329L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adCacheEntry;
    }

    /**
     * Stamps the entry with the current elapsedRealtime, so a fresh entry starts with zero age.
     */
    public static AdCacheEntry createNow(final AdLoader loader) {
        long startMillis = System.currentTimeMillis();
        AdCacheEntry adCacheEntry = AdCacheEntry.create(loader, SystemClock.elapsedRealtime());
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1706686905329L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adCacheEntry;
    }

    private AdCacheEntry(final AdLoader loader, final long loadTime) {
        this.loader = loader;
        this.loadTime = loadTime;
        // Keeps the loader's cache time in step with this entry, which lets checkExpired later
        // rebuild an equivalent entry from the loader alone.
        loader.setCacheTime(loadTime);
        this.available = false;
        this.tag = StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPositionId();
    }

    /**
     * Returns only the flag last given to setAvailable, false if it was never called.
     */
    public boolean isAvailable() {
        long startMillis = System.currentTimeMillis();
        boolean result = this.available;
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1706686905328L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setAvailable(final boolean available) {
        long startMillis = System.currentTimeMillis();
        this.available = available;
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1706686905328L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public long getLoadTime() {
        long startMillis = System.currentTimeMillis();
        long result = this.loadTime;
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1706686905328L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns a negative value when this entry should be served before other, and 0 only when both
     * wrap the very same loader object. Example: two reward videos with ecpm 5 and 3 give -1 for
     * the first. If both have ecpm 4, the one with the smaller loadTime comes first.
     */
    public int compareByPriority(AdCacheEntry other) {
        long startMillis = System.currentTimeMillis();
        AdLoader loader = this.loader;
        AdLoader otherLoader = other.loader;

        if (loader == otherLoader) {
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1706686905328L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return 0;
        }

        // Loaders of the same kind: higher score first, then the earlier loaded one
        if ((loader.isRewardVideo() && otherLoader.isRewardVideo())
                || (loader.isInterstitial() && otherLoader.isInterstitial())
                || (loader.isFullScreenVideo() && otherLoader.isFullScreenVideo())) {
            // Within one ad kind, a higher ecpm wins outright, so the load time is consulted only
            // on an exact ecpm tie.
            if (loader.getEcpm() > otherLoader.getEcpm()) {
                long costMillis = System.currentTimeMillis() - startMillis;
                if (costMillis > 1706686905328L) {
                    System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return -1;
            }

            if (loader.getEcpm() < otherLoader.getEcpm()) {
                long costMillis = System.currentTimeMillis() - startMillis;
                if (costMillis > 1706686905328L) {
                    System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return 1;
            }

            // The hash code is the last tie breaker, so distinct loaders with equal ecpm and equal
            // load time still get a nonzero result.
            int rtn = loadTime != other.getLoadTime() ? Long.compare(loadTime, other.getLoadTime()) : Integer.compare(loader.hashCode(), otherLoader.hashCode());
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1706686905328L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return rtn;
        }

        boolean isThisLoaderIdle = isLoaderIdle(loader);
        boolean isOtherLoaderIdle = isLoaderIdle(otherLoader);
        // If either loader is idle, order by score; equal scores go on to the order below
        if ((isThisLoaderIdle || isOtherLoaderIdle) && loader.getEcpm() != otherLoader.getEcpm()) {
            // The >= test can only see unequal ecpm values here, because the condition above has
            // already excluded equality, so it acts as a strict greater than.
            int rtn = loader.getEcpm() >= otherLoader.getEcpm() ? -1 : 1;
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1706686905328L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return rtn;
        }

        // Otherwise: lower priority value first, then lower cache count, then hash code
        if (loader.getPriority() < otherLoader.getPriority()) {
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1706686905329L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return -1;
        }

        if (loader.getPriority() > otherLoader.getPriority()) {
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1706686905329L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return 1;
        }

        // This is reached only when both priorities are equal, so fewer cached ads break the tie
        // in favour of this entry.
        if (loader.getCacheCount() < otherLoader.getCacheCount()) {
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1706686905329L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return -1;
        }

        if (loader.getCacheCount() > otherLoader.getCacheCount()) {
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1706686905329L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return 1;
        }

        // The final fallback gives different loaders that match on kind rules, priority and cache
        // count an order that stays fixed while they stay alive.
        int rtn = Integer.compare(loader.hashCode(), otherLoader.hashCode());
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1706686905329L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return rtn;
    }

    @Override
    public int compareTo(Object o) {
        long startMillis = System.currentTimeMillis();
        // The cast throws ClassCastException if the entry is compared with anything other than an
        // AdCacheEntry.
        int result = compareByPriority((AdCacheEntry) o);
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1706686905329L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public String toString() {
        long startMillis = System.currentTimeMillis();
        // A null slot controller contributes an empty string instead of a position tag, so
        // toString works for loaders not yet attached to a slot.
        String result = StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getSourceName()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPriority()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getCacheCount()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPositionId()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getCacheTime()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getEcpm() + '}'
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + (loader.getSlotController() == null ? "" : loader.getSlotController().getPositionTag())
                + StringDecoder.decode(new byte[] {}, new byte[] {});
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1706686905329L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns false for a null loader or a cache time of 0, which means never cached. Otherwise it
     * builds a throwaway entry with the loader's own cache time. Because the constructor writes
     * that same value back, the loader's state stays unchanged.
     */
    public static boolean checkExpired(AdLoader loader) {
        long startMillis = System.currentTimeMillis();
        if (loader == null || loader.getCacheTime() == 0) {
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1706686905329L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }

        boolean result = AdCacheEntry.create(loader, loader.getCacheTime()).isExpired();
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1706686905329L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public boolean isExpired() {
        long startMillis = System.currentTimeMillis();
        // Age in milliseconds since load on the elapsedRealtime clock, which keeps counting during
        // device sleep.
        long elapsedRealTime = SystemClock.elapsedRealtime() - loadTime;
        // adSlotId holds a lifetime in minutes, not an id, and it defaults to the loader's
        // expireTime.
        int adSlotId = loader.expireTime;

        boolean isLoaderIdle = isLoaderIdle(loader);
        // The global bidCacheTime replaces expireTime only for priority-zero loaders, only while
        // isAdOpen is true, and only when a global config is stored.
        if (isLoaderIdle && AdStrategyConfigManager.getInstance().isAdOpen()) {
            if (AdCacheStore.loadGlobalStrategyConfig() != null) {
                adSlotId = AdCacheStore.loadGlobalStrategyConfig().bidCacheTime;
            }
        }

        long adValidTimeMillis = TimeUnit.MINUTES.toMillis(adSlotId);
        // Example: a lifetime of 30 minutes gives 1,800,000 ms. An age of 1,900,000 ms is expired,
        // and an age of exactly 1,800,000 ms also counts as expired because of >=.
        boolean isExpired = elapsedRealTime >= adValidTimeMillis;
        Logger.debug(tag,
                StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPositionId()
                        + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPositionId()
                        + StringDecoder.decode(new byte[] {}, new byte[] {}) + Integer.toHexString(hashCode())
                        + StringDecoder.decode(new byte[] {}, new byte[] {}) + isLoaderIdle
                        + StringDecoder.decode(new byte[] {}, new byte[] {}) + (elapsedRealTime / 1000)
                        + StringDecoder.decode(new byte[] {}, new byte[] {}) + adSlotId + StringDecoder.decode(new byte[] {}, new byte[] {}));

        AdSlotController slot = loader.getSlotController();
        // A priority-zero loader that looks expired under bidCacheTime gets a second chance if its
        // slot reports it as the current loader. In that case its own expireTime decides instead.
        if (isExpired && isLoaderIdle) {
            boolean isCurrentLoader = false;
            if (slot != null
                    && !slot.isLoaded()
                    && !slot.isBusy()
                    && !slot.isRefreshing()
                    && !slot.hasFailed()
                    && !slot.isFailed()
                    && !slot.isFlag2048Set()) {
                // No state flag set: check against the target slot, falling back to the loader's own slot
                AdSlotController loaderSlot = loader.getTargetSlotController() != null ? loader.getTargetSlotController() : loader.getSlotController();
                isCurrentLoader = loaderSlot != null && loaderSlot.checkLoader(loader);
                Logger.debug(tag, StringDecoder.decode(new byte[] {}, new byte[] {}) + isCurrentLoader);
            } else {
                // No slot or a state flag set: only the target slot counts
                isCurrentLoader = loader.getTargetSlotController() != null && loader.getTargetSlotController().checkLoader(loader);
                Logger.debug(tag, StringDecoder.decode(new byte[] {}, new byte[] {}) + isCurrentLoader);
            }
            // Example: bidCacheTime 10, expireTime 30, age 15 minutes. The first check says
            // expired, but for the current loader 15 < 30, so the result becomes not expired.
            if (isCurrentLoader) {
                int slotId = loader.expireTime;
                adValidTimeMillis = TimeUnit.MINUTES.toMillis(slotId);
                isExpired = elapsedRealTime >= adValidTimeMillis;
                Logger.debug(tag, StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPositionId()
                        + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPositionId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + slotId + StringDecoder.decode(new byte[] {}, new byte[] {}) + isExpired);
            } else {
                Logger.debug(tag, StringDecoder.decode(new byte[] {}, new byte[] {})
                        + loader.getPositionId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPositionId()
                        + StringDecoder.decode(new byte[] {}, new byte[] {}) + adSlotId
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        } else if (isExpired) {
            // Non-zero priority loaders are judged only by expireTime, and this branch just logs
            // the expiry.
            Logger.debug(tag, StringDecoder.decode(new byte[] {}, new byte[] {})
                    + loader.getPositionId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPositionId()
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + adSlotId
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1706686905329L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return isExpired;
    }

    /**
     * Ignores bidCacheTime and always uses the loader's expireTime, so for priority-zero loaders
     * it can differ from what isExpired decides. Example: expireTime 30 and age 25 minutes return
     * 300,000 ms.
     */
    public long getRemainingTime() {
        long startMillis = System.currentTimeMillis();
        long elapsedRealTime = SystemClock.elapsedRealtime() - loadTime;
        // The 60L factor makes the multiplication long, so large minute values do not overflow
        // int. Math.max clamps overdue entries to 0 instead of a negative value.
        long neededMillis = Math.max(0, loader.expireTime * 60L * 1000L - elapsedRealTime);
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1706686905329L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return neededMillis;
    }

    /**
     * Null counts as not idle, and only a priority of exactly 0 counts as idle. This result drives
     * both the ordering rules and the choice of lifetime in isExpired.
     */
    private boolean isLoaderIdle(AdLoader loader) {
        long startMillis = System.currentTimeMillis();
        boolean result = loader != null && loader.getPriority() == 0;
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1706686905329L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }
}
