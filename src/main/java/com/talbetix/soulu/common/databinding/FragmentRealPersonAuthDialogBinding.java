package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a ConstraintLayout root with a title, a message and a divider view.
 */
public final class FragmentRealPersonAuthDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View divider;

    /**
     * titleText and messageText are both TextView. If the order is swapped at a call site, it
     * compiles but shows each text in the other's view.
     */
    public FragmentRealPersonAuthDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
                                               @NonNull TextView messageText, @NonNull View divider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Each call opens two "getRoot" spans and closes both before returning rootView.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRealPersonAuthDialogBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRealPersonAuthDialogBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRealPersonAuthDialogBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRealPersonAuthDialogBinding");
        return this.rootView;
    }
}
