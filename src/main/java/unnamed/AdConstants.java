/*
 * Holds shared numeric error codes and eighteen configuration key strings as static constants for
 * the rest of the package to reference.
 */
package unnamed;

public class AdConstants {

  /**
   * The error codes are plain int literals, so javac inlines them into any class that reads them;
   * changing a value means recompiling those callers too.
   */
  public static final int ERROR_CODE_NEG_500 = -500;
  public static final int ERROR_CODE_503 = 503;
  public static final int ERROR_CODE_506 = 506;
  public static final int ERROR_CODE_507 = 507;
  public static final int ERROR_CODE_515 = 515;
  public static final int ERROR_CODE_701 = 701;

  /**
   * Unlike the codes, each key is computed by StringDecoder.decode from a pair of byte arrays
   * during class initialisation, so these are not compile-time constants and are not inlined, and
   * any exception thrown by decode would make loading AdConstants fail.
   */
  public static final String configKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String configKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String configKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String configKey04 = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String configKey05 = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String configKey06 = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String configKey07 = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String configKey08 = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String configKey09 = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String configKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String configKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String configKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String configKey13 = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String configKey14 = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String configKey15 = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String configKey16 = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String configKey17 = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String configKey18 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
