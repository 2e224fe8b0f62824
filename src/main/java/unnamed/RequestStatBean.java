/*
 * A plain holder for the start time, end time and result code of one config request; the setters
 * store values as given, and fields that are never set stay 0.
 */
package unnamed;

/** Timing and result of one config request, for the event report. */
public class RequestStatBean {
    private long startTime;
    private long endTime;
    private int resultCode;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
