/*
 * Groups two string constants, each computed by l1iil1l.iIiil1 when the interface initializes.
 */
package unnamed;

public class ConstantsHolder {
    public interface Keys {
        String first = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
        String second = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
    }
}
