package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binds a honor list inside a ConstraintLayout root; both references are fixed at construction.
 */
public final class FragmentMeHonorBinding implements ViewBinding {
    @NonNull
    public final RecyclerView honorList;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The root comes first and the RecyclerView second; both are required non-null.
     */
    public FragmentMeHonorBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.honorList = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Trace begin and end calls are paired twice and must stay balanced around the read.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeHonorBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeHonorBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeHonorBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeHonorBinding");
        return constraintLayout;
    }
}
