package com.syvetor.web.webviewcache;

/**
 * How the web view cache answers a page's requests: from the network with caching (NORMAL), from the cache first
 * (FORCE), or from the cache first while the app is in review (GZ_REVIEW_FORCE).
 */
public enum GZCacheType {
    NORMAL,
    FORCE,
    GZ_REVIEW_FORCE
}
