package unnamed;

/** EventBus event of a web page's script (WebViewHelper.postEvent): the event's id and its payload. */
public class ScriptEvent {
    public final int eventId;
    public final String event;

    public ScriptEvent(int eventId, String event) {
        this.eventId = eventId;
        this.event = event;
    }
}
