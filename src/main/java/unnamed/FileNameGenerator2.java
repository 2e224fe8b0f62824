package unnamed;

/** Names the cache file of a remote URL (MediaCacheManager.UrlFileNameGenerator). */
public interface FileNameGenerator2 {
    String generate(String url);
}
