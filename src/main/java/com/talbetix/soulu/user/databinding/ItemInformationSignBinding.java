package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binds a sign row. The label and value views are separate TextViews so each can be set on its
 * own.
 */
public final class ItemInformationSignBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView signLabel;

    @NonNull
    public final TextView signValue;

    /**
     * The first TextView becomes signLabel and the second signValue. Both have the same type, so
     * order is the only thing telling them apart.
     */
    public ItemInformationSignBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.signLabel = textView;
        this.signValue = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // The nested begin/end pairs share one label. The count of begins and ends must match, or
        // the trace is left open.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationSignBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationSignBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationSignBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationSignBinding");
        return this.rootLayout;
    }
}
