/*
 * Decides whether an ad request should be refused for an ad source that was flagged earlier on the
 * same calendar day, and gives that refusal only a configured percentage of the time. configure()
 * sets the percentage and the list of ad-source keys and turns the filter on only when that list
 * is non-empty. recordEnd() adds a key to a shared in-memory set when the result matches a fixed
 * module type and object type, and removes the key otherwise. checkAllowed() looks up the set, and
 * the set is emptied when the day of the month changes.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class DedupFilter implements RateLimiter {
    /**
     * Day of the month when the key set was last checked; -1 means no check has happened yet, so
     * the first check only stores the day and clears nothing.
     */
    private int currentDay = -1;
    /**
     * Keys flagged today; recordEnd adds and removes entries, checkAllowed only reads them, and
     * cleanonNewDay empties the set.
     */
    private Set<String> keySet = new HashSet<>();
    private List<String> adSourceList;
    /**
     * Chance, out of 100, that a flagged source is refused; values of 0 or less never refuse and
     * values of 100 or more always refuse.
     */
    private int percent;
    /**
     * Stays false until configure receives a non-empty list; while it is false both recordEnd and
     * checkAllowed return at once.
     */
    private boolean consume = false;

    /**
     * Compared with the int ecpm argument of recordEnd; only an exact match, together with a
     * matching objectTypes, adds a key.
     */
    private final int moduleType = 20001;
    private final String objectTypes = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the key unchanged, so the set holds the raw strings passed in.
     */
    private String hashKey(String key) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Only the day-of-month number is compared, so the set is cleared on the first call after that
     * number changes; for example, a stored 14 and a current 15 clears the set and stores 15.
     */
    private void cleanonNewDay() {
        long startTime = System.currentTimeMillis();
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (currentDay == -1) {
            currentDay = day;
        } else if (currentDay != day) {
            keySet.clear();
            currentDay = day;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Changes no state; only recordEnd and configure affect later checkAllowed results.
     */
    @Override
    public void recordStart(String source, String key, String expectedSource) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void recordEnd(String source, String key, String expectedSource, int ecpm, String otherExpectedSource) {
        long startTime = System.currentTimeMillis();
        if (!consume) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905272L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Events whose expectedSource differs from this decoded constant leave the set untouched.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(expectedSource)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905272L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The daily reset runs before the add or remove, so a key recorded now is not wiped by a
        // stale day value on the next check.
        cleanonNewDay();
        // For example, ecpm 20001 with a matching otherExpectedSource adds the key and logs only
        // if it was not already present; any other ecpm, such as 20002, removes the key and logs
        // only if it was present.
        if (moduleType == ecpm && objectTypes.equals(otherExpectedSource)) {
            if (keySet.add(hashKey(key))) {
                TrackerManager.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + "   " + source);
            }
        } else {
            if (keySet.remove(hashKey(key))) {
                TrackerManager.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + "   " + source + ecpm + "  " + otherExpectedSource);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns 5 to refuse and 0 to allow; every early exit allows, and a flagged source is refused
     * only when the random draw falls under percent.
     */
    @Override
    public int checkAllowed(String source, String expectedSource, String key, boolean ecpm, boolean otherExpectedSource) {
        long startTime = System.currentTimeMillis();
        if (!consume) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905272L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(expectedSource)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905272L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Either boolean flag set, an empty key, or a key missing from the configured list allows
        // the request without consulting the set.
        if (ecpm || otherExpectedSource || TextUtils.isEmpty(key) || adSourceList == null || !adSourceList.contains(key)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905272L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        cleanonNewDay();
        // The set is searched with source, while the configured list was checked with key.
        boolean exists = keySet.contains(hashKey(source));
        if (exists) {
            Random random = new Random();
            // nextInt(100) yields 0 to 99, so with percent 30 the values 0 to 29 refuse, which is
            // about 30 in 100 calls.
            int randomNumber = random.nextInt(100);
            if (randomNumber < percent) {
                TrackerManager.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905272L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 5;
            } else {
                TrackerManager.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Replaces the percentage and the list in one call; the key set and the stored day are kept.
     */
    public void configure(int percent, List<String> adSourceList) {
        long startTime = System.currentTimeMillis();
        this.percent = percent;
        this.adSourceList = adSourceList;
        // A null or empty list turns the filter off, so checkAllowed then allows everything and
        // recordEnd records nothing.
        consume = adSourceList != null && adSourceList.size() > 0;
        String configStr = adSourceList != null ? adSourceList.toString() : StringDecoder.decode(new byte[]{}, new byte[]{});

        TrackerManager.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + percent +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + configStr +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + (consume ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
