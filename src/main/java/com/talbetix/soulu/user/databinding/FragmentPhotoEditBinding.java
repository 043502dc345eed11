/*
 * Binds the fragment_photo_edit layout, keeping its ConstraintLayout root and five children: a
 * plain View, a RecyclerView, a FrameLayout, a LinearLayout and a ProgressBar. inflate produces
 * the tree, and bind resolves the five ids in order and throws at the first missing one, so every
 * field of an instance it builds is non-null.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentPhotoEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bottomBar;
    /**
     * Found by the generic id view and typed as plain View, so any view type at that id satisfies
     * bind.
     */
    @NonNull
    public final View divider;
    /**
     * Filled from frame_layout.
     */
    @NonNull
    public final FrameLayout photoContainer;
    @NonNull
    public final RecyclerView photoList;
    /**
     * Filled from progress_bar2, the last id bind checks.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind supplies view, recycler_view, frame_layout, linear_layout and progress_bar2 in this
     * parameter order.
     */
    public FragmentPhotoEditBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull RecyclerView photoList, @NonNull FrameLayout photoContainer, @NonNull LinearLayout bottomBar, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.divider = divider;
        this.photoList = photoList;
        this.photoContainer = photoContainer;
        this.bottomBar = bottomBar;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Both trace pairs finish before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentPhotoEditBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentPhotoEditBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentPhotoEditBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentPhotoEditBinding");
        return constraintLayout;
    }

    @NonNull
    public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root that bind casts. The later
        // addView needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_photo_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id ahead of each search means a break leaves the missing view's id behind.
            // If frame_layout is absent, the message names frame_layout after view and
            // recycler_view were found.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all five
            // lookups succeed.
            return new FragmentPhotoEditBinding((ConstraintLayout) rootView, view, recyclerView, frameLayout, linearLayout, progressBar2);
        }
        // Converts the stored id to its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
