/*
 * Static number helpers with no shared state. They format doubles through String.format with
 * patterns from l1iil1l.iIiil1, and render a byte count in the largest 1024-based unit that keeps
 * it at least 1. They also round to one decimal, find the largest value in an int array, and test
 * whether a string is made only of digits.
 */
package unnamed;

import java.math.BigDecimal;

public class NumberUtils {
    public static String formatDouble(double number) {
        long l = System.currentTimeMillis();
        // The single-argument String.format uses the default locale, so the decimal separator can
        // differ between devices. formatDoubleText and formatDoubleValue work the same way.
        String formatDouble = String.format(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), number);
        long s = System.currentTimeMillis()-l; if(s>1706686905396L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return formatDouble;
    }

    // Scales a byte count by powers of 1024 and appends a unit suffix
    public static String formatBytes(double number, int len) {
        long s = System.currentTimeMillis();
        // gb
        double GB = number / 1024 / 1024 / 1024;

        // Larger units are tried first by dividing down. E.g. 1536 bytes gives GB about 1.4e-6 and
        // MB about 0.0015, both under 1, so KB = 1.5 selects the KB branch.
        if (GB < 1) {
            // mb
            double MB = number / 1024 / 1024;
            if (MB < 1) {
                // kb
                double KB = number / 1024;
                if (KB < 1) {
                    // Below 1024 the raw double is concatenated without rounding, so len is
                    // ignored; e.g. 512 prints as 512.0 before the suffix.
                    String resultValueString = number + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                    long l = System.currentTimeMillis()-s; if(l>1706686905396L)System.out.println(l+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    return resultValueString;
                } else {
                    // Going through Double.toString gives BigDecimal the short decimal text, so
                    // HALF_UP works on those digits; e.g. KB 1.5 with len 0 becomes 2.
                    String resultValueString = new BigDecimal(Double.toString(KB)).setScale(len, BigDecimal.ROUND_HALF_UP).toPlainString()
                            + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                    long l = System.currentTimeMillis()-s; if(l>1706686905396L)System.out.println(l+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    return resultValueString;
                }
            } else {
                // Reached for counts of at least 1024 * 1024 bytes but under 1024^3, rounded to
                // len places the same way as the KB branch.
                String resultValueString = new BigDecimal(Double.toString(MB)).setScale(len, BigDecimal.ROUND_HALF_UP).toPlainString()
                        + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                long l = System.currentTimeMillis()-s; if(l>1706686905396L)System.out.println(l+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                return resultValueString;
            }
        } else {
            // tb
            double TB = GB / 1024;
            // Under 1 TB the GB value is shown. Otherwise TB goes straight into new
            // BigDecimal(double), so rounding works on the exact binary value of the double rather
            // than its shortest decimal text.
            if (TB < 1) {
                //gb
                String resultValueString = new BigDecimal(Double.toString(GB)).setScale(len, BigDecimal.ROUND_HALF_UP).toPlainString()
                        + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                long l = System.currentTimeMillis()-s; if(l>1706686905396L)System.out.println(l+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                return resultValueString;
            } else {
                //tb
                String resultValueString = new BigDecimal(TB).setScale(len, BigDecimal.ROUND_HALF_UP).toPlainString()
                        + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                long l = System.currentTimeMillis()-s; if(l>1706686905396L)System.out.println(l+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                return resultValueString;
            }
        }
    }

    public static double roundToOneDecimal(double number){
        long l = System.currentTimeMillis();
        // new BigDecimal(double) takes the exact binary value. E.g. 0.15 is stored just below
        // 0.15, so it rounds HALF_UP to 0.1, not 0.2.
        double v = new BigDecimal(number).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        long s = System.currentTimeMillis()-l; if(s>1706686905396L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return v;
    }

    public static int max(int[] array){
        long l = System.currentTimeMillis();
        // array[0] seeds the maximum, so an empty array throws ArrayIndexOutOfBoundsException and
        // a null array throws NullPointerException. The loop then checks element 0 again, which
        // changes nothing.
        int max = array[0];
        for (int number : array) {
            if (number > max) {
                max = number;
            }
        }
        long s = System.currentTimeMillis()-l; if(s>1706686905396L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return max;
    }

    public static String formatDoubleText(double number) {
        long l = System.currentTimeMillis();
        String formatDouble = String.format(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), number);
        long s = System.currentTimeMillis()-l; if(s>1706686905396L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return formatDouble;
    }

    public static boolean isNumeric(String str) {
        long l = System.currentTimeMillis();
        if (str == null) {
            long s = System.currentTimeMillis()-l; if(s>1706686905396L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            return false;
        }
        // An empty string never enters the loop and returns true. Character.isDigit accepts any
        // Unicode decimal digit, while a sign, space or decimal point returns false.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                long s = System.currentTimeMillis()-l; if(s>1706686905396L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                return false;
            }
        }
        long s = System.currentTimeMillis()-l; if(s>1706686905396L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return true;
    }

    public static String formatDoubleValue(double value) {
        long l = System.currentTimeMillis();
        String formatDouble = String.format(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), value);
        long s = System.currentTimeMillis()-l; if(s>1706686905396L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return formatDouble;
    }

}
