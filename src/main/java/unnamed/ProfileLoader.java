package unnamed;

/** Loads the signed-in user's profile (through the UserService module) once a session is established. */
public class ProfileLoader {
    private final AdConfig3 config;

    private ProfileLoader(AdConfig3 config) {
        this.config = config;
    }

    public static ProfileLoader from(AdConfig3 config) {
        return new ProfileLoader(config);
    }

    public void load() {
        UserService userService = ModuleRegistry.getModule(UserService.class);
        if (config != null && userService != null) {
            userService.fetchUserInfo(userInfo -> Logger.debug(null, String.valueOf(userInfo)),
                    error -> Logger.error(null, String.valueOf(error)));
        }
    }
}
