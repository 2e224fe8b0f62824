/*
 * Generic BaseNativeAd subclass that passes the ad and an optional listener to the superclass, and
 * overrides onAttachView to run only an elapsed-time check, leaving adContent and view untouched.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewBinder<T> extends BaseNativeAd<T> {

    public ViewBinder(T nativeAd, @Nullable AdLoaderListener listener) {
        super(nativeAd, listener);
    }

    @Override
    public void onAttachView(@NonNull ViewGroup adContent, @NonNull View view) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1706686905268L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
