package com.syvetor.basis.base.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog with an enter/exit animation style: shows the layout of {@link #getLayoutResource()} and then runs
 * {@link #init()}.
 */
public abstract class AnimationDialog extends AppCompatDialog {

    public AnimationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected abstract int getLayoutResource();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        init();
    }
}
