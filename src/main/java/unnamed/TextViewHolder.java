/*
 * Abstract BannerListener base that keeps its TextView only through a weak reference, so the
 * holder does not keep the view alive; getView returns null once the view is collected or when
 * none was given.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class TextViewHolder
        implements BannerListener
{
    private WeakReference<TextView> viewRef;

    public TextViewHolder(TextView paramTextView)
    {
        if (paramTextView != null)
            this.viewRef = new WeakReference<>(paramTextView);
    }

    public TextView getView()
    {
        long l1 = System.currentTimeMillis();
        WeakReference<TextView> localWeakReference = this.viewRef;
        TextView view = localWeakReference == null ? null : localWeakReference.get();
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1706686905464L)
        {
            System.out.println(l2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }
}
