package unnamed;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = StringDecoder.decode(new byte[]{},
          new byte[]{});
  public static final String BUILD_TYPE = StringDecoder.decode(new byte[]{},
          new byte[]{});
  public static final int VERSION_CODE = 5010200;
  public static final String VERSION_NAME = StringDecoder.decode(new byte[]{},
          new byte[]{});
}
