package unnamed;

import java.util.List;

/**
 * A login/session answer with its page data (JsonConfigParser.parseConfig): the session and launch state of
 * {@link UserSessionResponse} plus the page's title, content, link, flags, slot and keywords, whether the app
 * asked for a refresh, and the ad it concerns (logged by AdTrackingHelper).
 */
public class UserSessionPageResponse extends UserSessionResponse {
    public String title;
    public String content;
    public String type;
    public String link;
    public boolean visible;
    public boolean closeable;
    public boolean preload;
    public String slot;
    public String position;
    public List<String> keywords;
    public String pageId;
    public String target;
    public boolean pendingRefresh;
    public String adName;
    public String adType;
    public String adSource;
    public String adId;
}
