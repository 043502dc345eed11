package com.talbetix.caipiao.circle.ui.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The only constructor passes the given Context to the superclass.
 */
public class RecoverableImageView extends AppCompatImageView {

    protected RecoverableImageView(Context context) {
        super(context);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

}
