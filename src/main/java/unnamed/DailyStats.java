package unnamed;

/**
 * Visit counts of the main page: today's visits, all visits and the time of the last one (ms).
 */
public class DailyStats {
    public int todayCount;
    public int totalCount;
    public long lastVisitTime;
}
