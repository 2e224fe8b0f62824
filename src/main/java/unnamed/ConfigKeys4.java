/*
 * Holds fifteen string constants, each produced by StringDecoder.decode when the interface is
 * first initialized. As interface fields they are implicitly public, static and final.
 */
package unnamed;

public interface ConfigKeys4 {

    /**
     * The values are computed at run time, so they are not compile-time constants and cannot serve
     * as switch case labels or annotation values.
     */
    String constantKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantKey04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantKey05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantKey06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantKey07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantKey08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantKey09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantKey13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantKey14 = StringDecoder.decode(new byte[]{}, new byte[]{}
    );
    String constantKey15 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
