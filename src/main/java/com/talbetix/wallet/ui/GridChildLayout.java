package com.talbetix.wallet.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout that takes a third of its parent's offered width. For example, 900 px offered
 * measures at 299 px.
 */
public class GridChildLayout extends ConstraintLayout {
    protected GridChildLayout() {
        super(null);
    }

    // Measures itself at exactly a third of the offered width, minus one pixel.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always forced to EXACTLY; the height spec passes through unchanged.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec) / 3 - 1, View.MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
