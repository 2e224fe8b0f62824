package unnamed;

/** An error event sent through EventReporter2.sendBean. */
public class ErrorReport {
    public String tag;
    public String message;
}
