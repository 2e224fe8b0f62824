/*
 * Static helpers for null-safe text and equality checks, range clamping, fixed-locale number
 * formatting, decimal digit counting and closing streams without throwing on IOException. The
 * methods are independent of each other, except truncateWithSuffix, which uses digitCount to
 * decide whether to replace the number.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class CommonUtils {

    public static boolean isEmpty(@Nullable CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static int clamp(int i, int i2, int i3) {
        // Returns i2 when i is below it, i3 when i is above it, otherwise i; e.g. clamp(15, 0, 10)
        // gives 10.
        return i < i2 ? i2 : i > i3 ? i3 : i;
    }

    public static float clampFloat(float f, float f2, float f3) {
        return f < f2 ? f2 : f > f3 ? f3 : f;
    }

    public static String formatFloat(float f) {
        // The locale is fixed, so the output does not follow the device locale.
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[0], new byte[0]), Float.valueOf(f));
    }

    public static String formatDouble(double d) {
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[0], new byte[0]), Double.valueOf(d));
    }

    public static int digitCount(int i) {
        if (i <= 0) {
            return 0;
        }
        // Digit count is floor(log10(i)) + 1 through the truncating cast: 999 gives 2.9996 + 1,
        // which truncates to 3. Zero and negatives return 0.
        return (int) (Math.log10(i) + 1.0d);
    }

    public static int digitCountLong(long j) {
        if (j <= 0) {
            return 0;
        }
        return (int) (Math.log10(j) + 1.0d);
    }

    public static String truncateWithSuffix(int i, int i2) {
        // Truncation happens only when i has more digits than i2: i=12345, i2=3 gives 5 > 3, so
        // three decoded pieces plus one decoded suffix. Negative i counts as 0 digits and is
        // returned as plain text.
        if (digitCount(i) > i2) {
            StringBuilder sb = new StringBuilder();
            for (int i3 = 1; i3 <= i2; i3++) {
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            }
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            return sb.toString();
        }
        return String.valueOf(i);
    }

    public static boolean objectEquals(Object obj, Object obj2) {
        // The same reference, including both null, is equal; otherwise obj.equals decides, so a
        // null obj with a non-null obj2 gives false.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * A null argument does nothing. An IOException from close is printed and dropped, but
     * unchecked exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
