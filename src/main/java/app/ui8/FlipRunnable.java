/*
 * Runnable that sets the Y-axis rotation of one image view when run: code 3 resets it to 0
 * degrees, code 1 mirrors it to 180, and any other code leaves it unchanged.
 */
package app.ui8;

import android.view.View;

import com.talbetix.ui_component.widget.SweetRadiusImageView;

public final class FlipRunnable implements Runnable {
    public final int rotation;
    public final SweetRadiusImageView target;

    public FlipRunnable(int rotation, SweetRadiusImageView sweetRadiusImageView) {
        this.rotation = rotation;
        this.target = sweetRadiusImageView;
    }

    @Override
    public final void run() {
        View view = this.target;
        if (this.rotation == 3) {
            view.setRotationY(0.0f);
        }
        if (this.rotation == 1) {
            view.setRotationY(180.0f);
            // The pivot is half the measured width with integer division, so a 101-pixel view
            // pivots at 50; before layout the width is 0 and the pivot sits at the left edge.
            view.setPivotX(view.getMeasuredWidth() / 2);
        }
    }
}
