package unnamed;

/** The strategy part of a login/session answer: whether it is on and its duration. */
public class AdStrategy2 {
    public boolean enabled;
    public long duration;
}
