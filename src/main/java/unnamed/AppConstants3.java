/*
 * Holds two shared constants: a decoded label and the integer 1008.
 */
package unnamed;

public class AppConstants3 {

  
  public static final String LABEL = StringDecoder.decode(new byte[]{},
      new byte[]{});

  
  public static final int ERROR_CODE = 1008;
}
