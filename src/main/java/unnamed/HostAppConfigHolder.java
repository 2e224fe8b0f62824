package unnamed;

/**
 * Holder of the app configuration (HostAppConfig): the Application sets it first thing in onCreate,
 * before anything reads AppConstants or AppHelper.
 */
public class HostAppConfigHolder {

    private static final HostAppConfigHolder instance = new HostAppConfigHolder();

    private HostAppConfig config;

    private HostAppConfigHolder() {
    }

    public static HostAppConfigHolder getInstance() {
        return instance;
    }

    public HostAppConfig getConfig() {
        return config;
    }

    public void setConfig(HostAppConfig config) {
        this.config = config;
    }
}
