/*
 * Abstract AdEntity base that adds obtainService, which looks up the SdkInfo module in
 * ModuleRegistry and returns it, printing the elapsed milliseconds only when the lookup exceeds a
 * fixed constant.
 */
package unnamed;

public abstract class TimedBase implements AdEntity {

    public SdkInfo obtainService() {
        long start = System.currentTimeMillis();
        SdkInfo service = ModuleRegistry.getModule(SdkInfo.class);
        long end = System.currentTimeMillis();
        if (end - start > 1706686904887L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return service;
    }
}
