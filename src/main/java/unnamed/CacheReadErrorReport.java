package unnamed;

/** A stored value that could not be read back: its key, its raw content and what went wrong. */
public class CacheReadErrorReport {
    public String key;
    public String content;
    public String message;
}
