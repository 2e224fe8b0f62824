/*
 * Forwards content-change notifications to one optional listener, which setListener can replace at
 * any time, and each method also measures its own elapsed time.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class ContentChangeObserver extends ContentObserver
{
    private ContentChangeObserver.ChangeListener listener;

    public ContentChangeObserver(Handler paramHandler)
    {
        super(paramHandler);
    }

    @Override
    public void onChange(boolean paramBoolean, Uri paramUri)
    {
        long l1 = System.currentTimeMillis();
        super.onChange(paramBoolean, paramUri);
        // Reads the field once into a local so the null check and the call use the same listener
        // even if setListener runs meanwhile.
        ContentChangeObserver.ChangeListener localListener = this.listener;
        // Changes reported without a Uri are dropped rather than passed on.
        if ((localListener != null) && (paramUri != null))
            localListener.onUriChanged(paramBoolean, paramUri);
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1706686905422L)
        {
            System.out.println(l2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setListener(ContentChangeObserver.ChangeListener paramChangeListener)
    {
        long l1 = System.currentTimeMillis();
        this.listener = paramChangeListener;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1706686905422L)
        {
            System.out.println(l2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static abstract interface ChangeListener
    {
        public abstract void onUriChanged(boolean paramBoolean, Uri paramUri);
    }
}
