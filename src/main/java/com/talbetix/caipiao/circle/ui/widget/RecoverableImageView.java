package com.talbetix.caipiao.circle.ui.widget;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The only constructor passes a null Context to the superclass.
 */
public class RecoverableImageView extends AppCompatImageView {

    protected RecoverableImageView() {
        super(null);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

}
