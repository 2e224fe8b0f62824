/*
 * Maps null to the empty string and returns any other input unchanged.
 */
package unnamed;

public class StringUtils {
    public static String emptyIfNull(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }
}
