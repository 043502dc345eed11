/*
 * Runnable whose tag picks one of two jobs. Tag 0 passes an ActivityHandler and the boolean to a
 * static ActivityHandler method. Any other tag treats the payload as a GiftListDialogFragment,
 * paints a gradient on its text and queues work on its root view. The payload must match the tag,
 * because run casts it without checking.
 */
package com.adjust.sdk;

import app.util.AppsFlyerInitRunnable;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment;

public final class u5d5 implements Runnable {
    public final int type;
    public final Object payload;
    /**
     * On the dialog path it selects the second palette; on tag 0 it is passed through unchanged.
     */
    public final boolean useAltColors;

    public u5d5(int type, Object payload, boolean useAltColors) {
        this.type = type;
        this.payload = payload;
        this.useAltColors = useAltColors;
    }

    @Override
    public final void run() {
        // type 0 runs an ActivityHandler task, any other type updates the gift list dialog
        switch (type) {
            case 0: {
                ActivityHandler handler = (ActivityHandler) payload;
                ActivityHandler.ם(handler, useAltColors);
                return;
            }
            default: {
                GiftListDialogFragment dialogFragment = (GiftListDialogFragment) payload;
                TraceLog.beginTrace("onViewCreated$lambda$88$lambda$37$lambda$36", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                float totalWidth = dialogFragment.getBinding().gradientText.getWidth();
                // Width stays 0 until the view is laid out, so the shader step is skipped then
                // while the rest still runs.
                if (totalWidth > 0.0f) {
                    int[] colors;
                    if (useAltColors) {
                        colors = new int[]{
                                Color.parseColor("#D3A97F"),
                                Color.parseColor("#FFF6ED"),
                                Color.parseColor("#FFF6ED"),
                                Color.parseColor("#D3A97F")
                        };
                    } else {
                        colors = new int[]{
                                Color.parseColor("#D37FBE"),
                                Color.parseColor("#FFEDF8"),
                                Color.parseColor("#FFEDF8"),
                                Color.parseColor("#D37FA5")
                        };
                    }

                    // With null positions the four colors are spaced evenly, e.g. width 300 puts
                    // stops at 0, 100, 200 and 300; CLAMP extends the edge colors past the ends.
                    LinearGradient gradient = new LinearGradient(0.0f, 0.0f, totalWidth, 0.0f, colors, null, Shader.TileMode.CLAMP);
                    dialogFragment.getBinding().gradientText.getPaint().setShader(gradient);
                    // Changing the paint's shader does not redraw the view by itself.
                    dialogFragment.getBinding().gradientText.invalidate();
                }

                TraceLog.beginTrace("updatePeekHeight", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                View rootView = dialogFragment.getView();
                // Both branches end this nested trace so begin and end calls stay paired.
                if (rootView == null) {
                    TraceLog.endTrace("updatePeekHeight", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                } else {
                    // Posting runs the task later from the view's queue rather than inside this
                    // call.
                    rootView.post(new AppsFlyerInitRunnable(rootView, 6));
                    TraceLog.endTrace("updatePeekHeight", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                }
                TraceLog.endTrace("onViewCreated$lambda$88$lambda$37$lambda$36", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                return;
            }
        }
    }
}
