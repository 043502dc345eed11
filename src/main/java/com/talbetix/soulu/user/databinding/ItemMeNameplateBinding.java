/*
 * Inflates or binds item_me_nameplate, a ConstraintLayout root with one ShimmerImageView exposed
 * as nameplateImg. inflate passes the new tree to bind, which does the single lookup and throws
 * with the resource name when it fails. getRoot delegates to getRootLayout, and both are traced.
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

public final class ItemMeNameplateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from R.id.shimmer_image_view.
     */
    @NonNull
    public final ShimmerImageView nameplateImg;

    public ItemMeNameplateBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShimmerImageView nameplateImg) {
        this.rootLayout = rootLayout;
        this.nameplateImg = nameplateImg;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeNameplateBinding");
        // getRootLayout opens its own getRoot trace section, so one call here nests two sections
        // with the same label.
        ConstraintLayout rootLayout2 = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeNameplateBinding");
        return rootLayout2;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeNameplateBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeNameplateBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemMeNameplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching; the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeNameplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params; attaching happens afterwards through addView when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_me_nameplate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeNameplateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required child; a null result breaks out with id still set to
            // shimmer_image_view.
            id = R.id.shimmer_image_view;
            ShimmerImageView shimmerImageView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerImageView == null) {
                break missingId;
            }

            // Throws ClassCastException when the layout root is not a ConstraintLayout.
            return new ItemMeNameplateBinding((ConstraintLayout) rootView, shimmerImageView);
        }
        // Turns the missing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
