/*
 * Lazily creates one process-wide AdEntity, using the entity class from the SdkInfo module when
 * there is one and falling back to SilentEventReporter otherwise. getInstance uses double-checked
 * locking on AdEntity.class, so createInstance runs at most once, provided it returns normally,
 * since each of its return paths sets instance.
 */
package unnamed;

public class ReporterProvider {

    /**
     * The field is volatile so that a thread which skips the lock still sees a fully constructed
     * instance.
     */
    private static volatile AdEntity instance = null;

    public static AdEntity getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (instance == null){
                synchronized (AdEntity.class){
                    if (instance == null){
                        createInstance();
                    }
                }
            }
            return instance;
        } finally {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686904888L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private static void createInstance(){
        long currentTimeMillis = System.currentTimeMillis();
        final SdkInfo appConfig = ModuleRegistry.getModule(SdkInfo.class);
        // A missing config or a null entity class gives the silent reporter instead of an error.
        if (appConfig.isConfigMissing() || appConfig.getEntityClass() == null) {
            instance = new SilentEventReporter();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686904888L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Class<? extends AdEntity> reporterClass = appConfig.getEntityClass();
        try {
            // newInstance needs an accessible no-argument constructor; any exception it throws is
            // swallowed and the silent reporter is used instead.
            instance = reporterClass.newInstance();
        } catch (Exception ignored) {
            instance = new SilentEventReporter();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904888L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
