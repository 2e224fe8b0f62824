/*
 * Puts a separately built progress dialog behind a Dialog subclass that tracks whether it has been
 * stopped. showDialog builds the inner dialog once through ProgressDialogFactory, using the
 * Activity kept from the constructor, and shows it only if it is not already showing. It does
 * nothing after onStop sets the stopped flag, until onStart clears it. The subclass itself can
 * inflate an optional layout in onCreate and keeps its latest content view in contentView. Every
 * non-constructor method times its own body and prints the elapsed milliseconds, with a decoded
 * suffix, when that exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class LoadingDialog extends Dialog {
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Inner dialog used by showDialog. It stays null until the first showDialog call made while
     * not stopped, and is then reused.
     */
    public Dialog dialog;
    /**
     * Set by onStop and cleared by onStart. While true, showDialog returns without creating or
     * showing anything.
     */
    private boolean stopped;
    public View contentView;
    public Activity activity;
    /**
     * Layout resource for onCreate. The value 0, which the one-argument constructor passes, means
     * no layout is inflated.
     */
    private int layoutId;


    /**
     * Uses the SSdkCustomDialog theme with layout id 0, so onCreate inflates nothing.
     */
    public LoadingDialog(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    /**
     * Dismisses only the inner dialog, not this one. It does nothing if showDialog never created
     * it.
     */
    public void dismissDialog() {
        long scopeStart = System.currentTimeMillis();
        if (null != dialog) {
            dialog.dismiss();
        }
        long thirdTime = System.currentTimeMillis() - scopeStart;
        // The elapsed time is printed only when it exceeds this fixed threshold. The same check
        // ends every method below.
        if (thirdTime > 1706686905404L) {
            System.out.println(thirdTime + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public View getContentView() {
        long start = System.currentTimeMillis();
        View eleventhValue = this.contentView;
        long twelfthMillis = System.currentTimeMillis() - start;
        if (twelfthMillis > 1706686905404L) {
            System.out.println(twelfthMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return eleventhValue;
    }

    @Override
    public void dismiss() {
        long dismissStart = System.currentTimeMillis();
        // Exceptions from the framework dismiss are logged with their stack trace and not passed
        // to the caller.
        try {
            super.dismiss();
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
        }
        long dismissElapsed = System.currentTimeMillis() - dismissStart;
        if (dismissElapsed > 1706686905404L) {
            System.out.println(dismissElapsed + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Builds a new progress dialog for activity on each call. showDialog stores the result in
     * dialog, so normally it is built once.
     */
    public Dialog createDialog() {
        long scopeStart = System.currentTimeMillis();
        AlertDialog tenthTag = ProgressDialogFactory.createProgressDialog(activity);
        long elapsed = System.currentTimeMillis() - scopeStart;
        if (elapsed > 1706686905404L) {
            System.out.println(elapsed + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return tenthTag;
    }

    public boolean isDialogShowing() {
        long startTime = System.currentTimeMillis();
        // The null check comes first, so an inner dialog that was never created reports false
        // instead of throwing.
        boolean status = null != dialog && dialog.isShowing();
        long seventhStart = System.currentTimeMillis() - startTime;
        if (seventhStart > 1706686905404L) {
            System.out.println(seventhStart + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return status;
    }

    public void showDialog() {
        long counters = System.currentTimeMillis();
        // Checked before creation, so nothing is built or shown between onStop and the next
        // onStart.
        if (stopped) {
            long sixthStart = System.currentTimeMillis() - counters;
            if (sixthStart > 1706686905404L) {
                System.out.println(sixthStart + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }
        if (null == dialog) {
            dialog = createDialog();
        }
        // Skips show when the inner dialog is already visible, so it is not shown twice.
        if (!isDialogShowing()) {
            dialog.show();
        }
        long endTime = System.currentTimeMillis() - counters;
        if (endTime > 1706686905404L) {
            System.out.println(endTime + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public boolean isStopped() {
        long startTime = System.currentTimeMillis();
        boolean eleventh = stopped;
        long secondsElapsed = System.currentTimeMillis() - startTime;
        if (secondsElapsed > 1706686905404L) {
            System.out.println(secondsElapsed + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return eleventh;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long timer = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // Only positive ids are inflated. Because the overridden setContentView runs, the inflated
        // view is also stored in contentView.
        if (layoutId > 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
            setContentView(contentView);
        }
        long threeSeconds = System.currentTimeMillis() - timer;
        if (threeSeconds > 1706686905404L) {
            System.out.println(threeSeconds + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    @Override
    public void onStart() {
        long seconds = System.currentTimeMillis();
        // Cleared before the framework start runs, so showDialog works again from this point.
        stopped = false;
        super.onStart();
        long thirdValue = System.currentTimeMillis() - seconds;
        if (thirdValue > 1706686905404L) {
            System.out.println(thirdValue + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    @Override
    public void onStop() {
        long firstStart = System.currentTimeMillis();
        // Set before the framework stop, so any showDialog call after this returns early.
        stopped = true;
        super.onStop();
        long firstValue = System.currentTimeMillis() - firstStart;
        if (firstValue > 1706686905404L) {
            System.out.println(firstValue + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        long smth = System.currentTimeMillis();
        super.setContentView(view);
        // Stored after the framework call, so getContentView returns the view set most recently,
        // including the one inflated in onCreate.
        contentView = view;
        long someVal = System.currentTimeMillis() - smth;
        if (someVal > 1706686905404L) {
            System.out.println(someVal + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    @Override
    public void show() {
        long metricFlag = System.currentTimeMillis();
        try {
            super.show();
        } catch (Exception e) {
            Logger.debug(TAG, e.getMessage());
        }
        long delta = System.currentTimeMillis() - metricFlag;
        if (delta > 1706686905404L) {
            System.out.println(delta + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }


    public LoadingDialog(Context context, int layoutId) {
        this(context, R.style.SSdkCustomDialog, layoutId);
    }

    public LoadingDialog(Context context, int themeResId, int layoutRes) {
        super(context, themeResId);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here. createDialog later passes this activity to
        // ProgressDialogFactory.
        this.activity = (Activity) context;
        this.layoutId = layoutRes;
    }
}
