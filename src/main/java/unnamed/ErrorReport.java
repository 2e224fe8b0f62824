package unnamed;

/** An error event sent through AdCoreEventReporter.sendBean. */
public class ErrorReport {
    public String tag;
    public String message;
}
