package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for the select-user fragment. Its fields are declared in a different order from the
 * constructor parameters.
 */
public final class TtFragmentSelectUserBinding implements ViewBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final View view;
    @NonNull
    public final View view2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The parameter order is the root, the RecyclerView, two Views, then two TextViews, which
     * differs from the field declaration order.
     */
    public TtFragmentSelectUserBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull View view, @NonNull View view2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.view = view;
        this.view2 = view2;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentSelectUserBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentSelectUserBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentSelectUserBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentSelectUserBinding");
        return constraintLayout;
    }
}
