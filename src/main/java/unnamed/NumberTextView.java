/*
 * Holder that writes an integer countdown into a wrapped TextView using a decoded format pattern,
 * and hides the view once the value drops below zero.
 */
package unnamed;

import android.widget.TextView;

public class NumberTextView extends TextViewHolder {
    public NumberTextView(TextView view) {
        super(view);

    }

    @Override
    public void updateCountdown(int value) {
        // The text is updated before the sign is checked, so a negative value is still written
        // into the view before it is hidden.
        long startTime = System.currentTimeMillis();
        TextView view = getView();
        if (view != null)
            view.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}

            ), value));
        // negative values hide the view
        if (value < 0)
            ViewUtils.hide(view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905464L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
    }
}
