package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.MarqueeTextView;

/**
 * Holds the three views of a top VIP-up item. Each field is final.
 */
public final class CalvoFenItemTopVipUpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MarqueeTextView titleView;

    /**
     * Each parameter has a different type, so a misordered call fails to compile.
     */
    public CalvoFenItemTopVipUpBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull ImageView iconView,
                                     @NonNull MarqueeTextView titleView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The begin and end pairs are nested twice with the same label. Keep them balanced when
        // editing.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopVipUpBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopVipUpBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopVipUpBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopVipUpBinding");
        return result;
    }

}
