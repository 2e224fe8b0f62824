package unnamed;

/** The account's profile as the server sends it (parsed and cached with fastjson by AccountManager). */
public class UserProfile {
}
