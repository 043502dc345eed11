package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binds a photo editing screen: a divider, a photo list, a photo container, a bottom bar and a
 * progress bar under a ConstraintLayout root.
 */
public final class FragmentPhotoEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout photoContainer;
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The argument order is root, divider, list, container, bottom bar, progress bar. It differs
     * from the field declaration order, so constructor calls must follow this signature.
     */
    public FragmentPhotoEditBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar2) {
        this.rootView = constraintLayout;
        this.divider = view;
        this.photoList = recyclerView;
        this.photoContainer = frameLayout;
        this.bottomBar = linearLayout;
        this.progressBar = progressBar2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The nested trace begin/end pairs must stay balanced around the root read.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentPhotoEditBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentPhotoEditBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentPhotoEditBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentPhotoEditBinding");
        return constraintLayout;
    }
}
