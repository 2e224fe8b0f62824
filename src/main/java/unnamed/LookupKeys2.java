/*
 * Holds one string constant, produced by l1iil1l.iIiil1 when the interface initializes.
 */
package unnamed;

public interface LookupKeys2 {

    String lookupKey = l1iil1l.iIiil1(new byte[]{},
            new byte[]{});
}
