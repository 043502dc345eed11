/*
 * Mirrors an image view horizontally or resets it, according to a layout-direction value captured
 * when the runnable was created.
 */
package app.ui.misc;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SweetImageView;

public final class RtlImageFlipRunnable implements Runnable {

    public final int layoutDirection;

    public final SweetImageView view;

    public RtlImageFlipRunnable(int layoutDirection, SweetImageView view) {
        this.layoutDirection = layoutDirection;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TraceLog.beginTrace("onRtlPropertiesChanged$lambda$0", "com/talbetix/soulu/common/widget/SweetImageView");
        // Value 3 clears any rotation and value 1 flips the view 180 degrees about its vertical
        // axis; other values leave it unchanged.
        if (this.layoutDirection == 3) {
            this.view.setRotationY(0.0f);
        }
        if (this.layoutDirection == 1) {
            this.view.setRotationY(180.0f);
            // Integer division: a measured width of 101 puts the pivot at 50.
            this.view.setPivotX(this.view.getMeasuredWidth() / 2);
        }
        TraceLog.endTrace("onRtlPropertiesChanged$lambda$0", "com/talbetix/soulu/common/widget/SweetImageView");
    }
}
