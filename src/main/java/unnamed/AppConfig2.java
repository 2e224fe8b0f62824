package unnamed;

/**
 * Holder of the app configuration (AppConfig3): the Application sets it first thing in onCreate,
 * before anything reads AppConstants or AppHelper.
 */
public class AppConfig2 {

    private static final AppConfig2 instance = new AppConfig2();

    private AppConfig3 config;

    private AppConfig2() {
    }

    public static AppConfig2 getInstance() {
        return instance;
    }

    public AppConfig3 getConfig() {
        return config;
    }

    public void setConfig(AppConfig3 config) {
        this.config = config;
    }
}
