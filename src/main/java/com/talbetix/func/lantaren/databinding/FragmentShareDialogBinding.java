package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the share dialog: a root layout holding a content frame and a list of share targets.
 */
public final class FragmentShareDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView shareRecyclerView;

    /**
     * The root comes first; the frame and list follow in that order.
     */
    public FragmentShareDialogBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.contentFrame = frameLayout;
        this.shareRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
