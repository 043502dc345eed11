/*
 * Binds the item_user_honor_detail layout: a ConstraintLayout root holding one ShimmerImageView.
 * The inflate overloads inflate that layout and pass its root to bind. bind finds the shimmer view
 * by id and builds the holder, or throws a NullPointerException naming the id. getRoot delegates
 * to getRootView, so both return the same root.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.ShimmerImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemUserHonorDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShimmerImageView shimmerImageView;

    public ItemUserHonorDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShimmerImageView shimmerImageView) {
        this.rootView = rootView;
        this.shimmerImageView = shimmerImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemUserHonorDetailBinding");
        // Delegates to getRootView, so both accessors return the same object.
        ConstraintLayout constraintLayout = getRootView();
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemUserHonorDetailBinding");
        return constraintLayout;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        // Also labelled getRoot, so a getRoot call records two nested enter/exit pairs with that
        // label.
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemUserHonorDetailBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemUserHonorDetailBinding");
        return rootView;
    }

    @NonNull
    public static ItemUserHonorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserHonorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout root; parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_user_honor_detail, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserHonorDetailBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so if the block is left early, id is R.id.shimmer_image_view.
        missingId: {
            id = R.id.shimmer_image_view;
            ShimmerImageView shimmerImageView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerImageView == null) {
                break missingId;
            }

            return new ItemUserHonorDetailBinding((ConstraintLayout) rootView, shimmerImageView);
        }
        // The name has the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
