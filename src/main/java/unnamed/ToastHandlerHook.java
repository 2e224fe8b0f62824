/*
 * Replaces the message handler inside an Android Toast with a SlowMessageHandler that wraps the
 * original handler. The reflective fields are resolved once in the static initializer and reused
 * by every hookToast call.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastHandlerHook extends Toast {
    private static Field handlerField;
    private static Field tnField;

    public ToastHandlerHook(Context context) {
        super(context);
    }

    // Resolves the toast's internal object and the handler field inside it by reflection.
    static {
        try {
            Field declaredField = Toast.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tnField = declaredField;
            declaredField.setAccessible(true);
            Field declaredField2 = tnField.getType().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerField = declaredField2;
            declaredField2.setAccessible(true);
        } catch (Exception unused) {
        }
    }

    // Replaces the toast's internal handler with a wrapping handler.
    public static void hookToast(Toast toast) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Object obj = tnField.get(toast);
            // The current handler is read first and passed to the wrapper. If the static lookup
            // failed, the null fields make this throw; the exception is printed and the toast is
            // left as it was.
            handlerField.set(obj, new SlowMessageHandler((Handler) handlerField.get(obj)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905059L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
