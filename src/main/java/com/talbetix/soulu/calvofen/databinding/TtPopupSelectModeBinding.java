package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * The constructor takes three TextViews and drops them, so only the root and the two plain views
 * can be reached.
 */
public final class TtPopupSelectModeBinding implements ViewBinding {

    @NonNull
    public final View firstView;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View secondView;

    /**
     * The argument order differs from the field order. The fifth argument becomes firstView and
     * the sixth becomes secondView.
     */
    public TtPopupSelectModeBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view, @NonNull View view2) {
        this.rootView = linearLayout;
        this.firstView = view;
        this.secondView = view2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // The enter and exit calls are doubled, so each call logs two nested pairs for this class.
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectModeBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectModeBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectModeBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectModeBinding");
        return this.rootView;
    }
}
