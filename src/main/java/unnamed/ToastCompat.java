/*
 * Uses reflection to replace a Toast's internal Handler with a SlowMessageHandler wrapper. The
 * static block resolves two private fields once. If that lookup fails, the fields stay null and
 * hookHandler only prints the resulting exception.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastCompat extends Toast {
    private static Field toastTnField = null;
    private static Field tnHandlerField = null;

    public ToastCompat(Context context) {
        super(context);
    }

    static {

        try {

            toastTnField = Toast.class.getDeclaredField(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));

            toastTnField.setAccessible(true);

            // The second field is looked up on the declared type of the first field, the toast's
            // inner object, not on Toast.
            tnHandlerField = toastTnField.getType().getDeclaredField(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));

            tnHandlerField.setAccessible(true);

        } catch (Exception e) {

        }

    }


    // Replaces the handler of the toast's inner object with a wrapping proxy.
    public static void hookHandler(Toast toast) {
        try {
            Object tn = toastTnField.get(toast);
            Handler handler = (Handler) tnHandlerField.get(tn);
            // The wrapper is built around the handler read just above, so calling this twice on
            // one toast wraps the wrapper again.
            tnHandlerField.set(tn, new SlowMessageHandler(handler));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
