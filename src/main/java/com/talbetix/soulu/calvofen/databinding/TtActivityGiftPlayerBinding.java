package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the root and the single FrameLayout of the gift player screen, both fixed at construction.
 */
public final class TtActivityGiftPlayerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TtActivityGiftPlayerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout) {
        this.rootLayout = constraintLayout;
        this.frameLayout = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Two nested trace pairs wrap a plain field read; keep begins and ends balanced if this
        // changes.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftPlayerBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftPlayerBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftPlayerBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftPlayerBinding");
        return constraintLayout;
    }
}
