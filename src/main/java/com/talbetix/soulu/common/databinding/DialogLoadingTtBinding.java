package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding holding only a ConstraintLayout root. It has no inflate method, so it is built through
 * the constructor.
 */
public final class DialogLoadingTtBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    public DialogLoadingTtBinding(@NonNull ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    /**
     * Returns the constructor's root, with two begin and two end trace calls that must stay
     * paired.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogLoadingTtBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogLoadingTtBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogLoadingTtBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogLoadingTtBinding");
        return this.root;
    }
}
