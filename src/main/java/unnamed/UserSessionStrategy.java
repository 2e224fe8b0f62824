package unnamed;

/** The strategy part of a login/session answer: whether it is on, its duration and the user id it is for. */
public class UserSessionStrategy {
    public boolean enabled;
    public long duration;
    public String userId;
}
