package unnamed;

/** One download task: its id and the url it downloads. */
public class AdSlotContext {
    private final String id;
    private final String url;

    public AdSlotContext(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
