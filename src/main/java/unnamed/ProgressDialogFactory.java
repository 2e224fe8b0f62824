/*
 * Builds a ProgressDialog for the given context, makes it non-cancelable and returns it as an
 * AlertDialog for the caller to show.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.pack.view.ProgressDialog;

public class ProgressDialogFactory
{
  public static AlertDialog createProgressDialog(Context context)
  {
    long start = System.currentTimeMillis();
    ProgressDialog dialog = new ProgressDialog(context);
    // The back key and outside touches will not dismiss it, so the caller must dismiss it in code.
    dialog.setCancelable(false);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1706686905616L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return dialog;
  }
}
