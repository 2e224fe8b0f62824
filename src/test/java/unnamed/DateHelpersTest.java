/*
 * Tests the date helpers under a UTC default zone, which is set before each test and restored
 * after it so zone-dependent results are fixed. The tests cover pattern formatting of Date and
 * millis, the empty text for an invalid pattern, and splitting a duration into day, hour, minute
 * and second numbers. They also cover whole-day counts across a daylight-saving change and
 * reformatting a time that parses to the epoch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Date formatting by pattern (one cached formatter per pattern and locale), duration splitting and day counts. */
@RunWith(RobolectricTestRunner.class)
public class DateHelpersTest {
    private TimeZone saved;

    @Before
    public void utc() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    /**
     * Builds a UTC date from a 1-based month; clear() zeroes the seconds and millis, so formatted
     * results are exact.
     */
    private static Date date(int y, int m, int d, int h, int min) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(y, m - 1, d, h, min);
        return c.getTime();
    }

    @Test
    public void formatsByThePatternGiven() {
        Date d = date(2024, 2, 29, 13, 5);
        assertEquals("2024-02-29 13:05", DateFormatUtils.formatDate(d, "yyyy-MM-dd HH:mm"));
        assertEquals("2024-02-29 13:05", DateFormatUtils.formatMillis(d.getTime(), "yyyy-MM-dd HH:mm"));
        assertEquals("29/02", DateFormatUtils.formatDate(d, "dd/MM"));
    }

    @Test
    public void anInvalidPatternGivesAnEmptyText() {
        // "q" is not a SimpleDateFormat pattern letter, so no formatter can be built; both helpers
        // return "" instead of throwing.
        assertEquals("", DateFormatUtils.formatDate(new Date(), "qq"));
        assertEquals("", DateFormatUtils.formatMillis(0L, "qq"));
    }

    @Test
    public void durationIsSplitIntoDaysHoursMinutesSeconds() {
        // 2 days, 13 h, 45 min and 9.999 s. With empty labels the parts run together as 2, 13, 45,
        // 9, so the seconds are truncated and unpadded. The 500 ms span below gives four zero
        // parts.
        long ms = ((2L * 24 + 13) * 60 + 45) * 60_000L + 9_000L + 999L;
        // the unit labels between the numbers are hidden strings (empty here)
        assertEquals("213459", DurationFormatter.format(ms));
        assertEquals("0000", DurationFormatter.formatBetween(new Date(1000L), new Date(1500L)));
    }

    @Test
    public void daysBetweenDatesAcrossASpringForwardCountsWholeDays() {
        // This overrides the UTC zone set in utc(); restore() still puts the saved zone back
        // afterwards.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.MARCH, 9, 12, 0);
        long before = c.getTimeInMillis();
        c.set(2024, Calendar.MARCH, 11, 12, 0); // the clocks went forward on the 10th: 47 hours between midnights
        // The helper is expected to count calendar days, 9th to 11th, rather than floor the
        // elapsed 47 h divided by 24 h, which would give 1.
        assertEquals(2, DateUtils3.daysBetweenDates(before, c.getTimeInMillis()));
    }

    /**
     * In UTC, midnight as HHmmss is epoch 0 ms, and the reformat is expected to give a time text
     * for it.
     */
    @Test
    public void aTimeThatParsesToTheEpochIsStillADate() {
        // in UTC "000000" (HHmmss) is 0 ms, which was taken for "no time"
        assertEquals("00:00:00", DateStyleUtils.reformatAsTime("000000"));
    }
}
