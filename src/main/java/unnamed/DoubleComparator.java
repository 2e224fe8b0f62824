/*
 * Orders two doubles so larger values come first, returning -1, 0 or 1.
 */
package unnamed;

public class DoubleComparator
{
  public int compareDescending(double a, double b)
  {
    long start = System.currentTimeMillis();
    if (a == b) {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1706686905146L) {
        System.out.println(elapsed
            + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return 0;
    }
    // Example: a=3, b=1 gives -1, placing 3 first; a NaN argument is neither equal nor greater, so
    // yields 1.
    int i = a > b ? -1 : 1;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1706686905146L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return i;
  }
}
