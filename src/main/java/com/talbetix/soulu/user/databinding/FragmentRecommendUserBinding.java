package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * View binding for a layout rooted at a FrameLayout, holding a ProgressButton and a RecyclerView.
 * All fields are final and set only by the constructor.
 */
public final class FragmentRecommendUserBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ProgressButton progressButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Argument order matches field order; swapping the two child views compiles only if their
     * types also match, so keep parameter positions in step with the layout.
     */
    public FragmentRecommendUserBinding(
            @NonNull FrameLayout root,
            @NonNull ProgressButton progressButton,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.progressButton = progressButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecommendUserBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecommendUserBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecommendUserBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecommendUserBinding");
        return root;
    }
}
