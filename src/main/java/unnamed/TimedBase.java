package unnamed;

public abstract class TimedBase implements AdEntity {

    public AppConfig obtainService() {
        long start = System.currentTimeMillis();
        AppConfig service = ModuleRegistry.getModule(AppConfig.class);
        long end = System.currentTimeMillis();
        if (end - start > 1706686904887L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return service;
    }
}
