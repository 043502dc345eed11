package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds a ConstraintLayout root and six children: three TextViews, a FrameLayout, a ProgressButton
 * and a plain View divider. There is no bind method, so all seven references must be passed to the
 * constructor.
 */
public final class TuichatTranslateDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewOne;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ProgressButton progressButton;

    @NonNull
    public final TextView textViewTwo;

    @NonNull
    public final TextView textViewThree;

    @NonNull
    public final View divider;

    /**
     * Parameter order must match the field order of the call sites, since three parameters share
     * the TextView type and a swap would still compile.
     */
    public TuichatTranslateDialogBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView textViewOne,
                                          @NonNull FrameLayout frameLayout,
                                          @NonNull ProgressButton progressButton,
                                          @NonNull TextView textViewTwo,
                                          @NonNull TextView textViewThree,
                                          @NonNull View divider) {
        this.rootView = rootView;
        this.textViewOne = textViewOne;
        this.frameLayout = frameLayout;
        this.progressButton = progressButton;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Trace begins are doubled and ended in reverse order around the return.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/TuichatTranslateDialogBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/TuichatTranslateDialogBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/TuichatTranslateDialogBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/TuichatTranslateDialogBinding");
        return rootView;
    }

}
