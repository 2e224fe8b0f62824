package unnamed;

public class ToggleSettings implements ToggleSetting{
    public static ToggleSettings getInstance() {
        return  ToggleSettings.InstanceHolder.getInstance();
    }
    @Override
    public boolean isEnabled() {
        return SharedPrefs.openPrefsThird(AppHelper.getContext())
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        SharedPrefs prefs = SharedPrefs.openPrefsThird(AppHelper.getContext());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        return prefs.commit();
    }

    public static class InstanceHolder {
        private static final ToggleSettings instance = new ToggleSettings();

        // 私有构造函数，防止外部实例化
        private InstanceHolder() {

        }

        public static ToggleSettings getInstance() {
            return instance;
        }
    }


}
