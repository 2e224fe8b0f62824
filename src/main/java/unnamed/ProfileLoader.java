package unnamed;

/** Loads the signed-in user's profile (through the UserService module) once a session is established. */
public class ProfileLoader {
    private final AdSdkConfig config;

    private ProfileLoader(AdSdkConfig config) {
        this.config = config;
    }

    public static ProfileLoader from(AdSdkConfig config) {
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
