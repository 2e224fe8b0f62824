package unnamed;

/** Names the cache file of a remote URL (MediaCacheManager.UrlFileNameGenerator). */
public interface CacheFileNameGenerator {
    String generate(String url);
}
