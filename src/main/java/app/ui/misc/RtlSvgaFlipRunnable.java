/*
 * Mirrors an SVGA view horizontally or resets it, based on the layout-direction value stored at
 * construction.
 */
package app.ui.misc;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SweetSvgaView;

public final class RtlSvgaFlipRunnable implements Runnable {

    public final int layoutDirection;

    public final SweetSvgaView view;

    public RtlSvgaFlipRunnable(int layoutDirection, SweetSvgaView view) {
        this.layoutDirection = layoutDirection;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TraceLog.beginTrace("onRtlPropertiesChanged$lambda$0", "com/talbetix/soulu/common/widget/SweetSvgaView");
        // Value 3 resets the rotation and value 1 turns the view 180 degrees around its vertical
        // axis; any other value changes nothing.
        if (this.layoutDirection == 3) {
            this.view.setRotationY(0.0f);
        }
        if (this.layoutDirection == 1) {
            this.view.setRotationY(180.0f);
            // The width is halved in integer arithmetic, so an odd width of 101 gives a pivot of
            // 50.
            this.view.setPivotX(this.view.getMeasuredWidth() / 2);
        }
        TraceLog.endTrace("onRtlPropertiesChanged$lambda$0", "com/talbetix/soulu/common/widget/SweetSvgaView");
    }
}
