/*
 * Inflates or binds the item_information_moments_photo layout, whose only required child is a
 * CircleImageView held as ivPhoto under a ConstraintLayout root. inflate builds the tree and
 * always finishes through bind, which does the single id lookup and throws with the resource name
 * if it is absent. getRoot simply returns the stored root between trace calls.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemInformationMomentsPhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from R.id.circle_image_view.
     */
    @NonNull
    public final CircleImageView ivPhoto;

    public ItemInformationMomentsPhotoBinding(@NonNull ConstraintLayout rootLayout, @NonNull CircleImageView ivPhoto) {
        this.rootLayout = rootLayout;
        this.ivPhoto = ivPhoto;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Two nested begin calls are closed by two end calls before the field is returned, so the
        // trace sections stay balanced.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationMomentsPhotoBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationMomentsPhotoBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationMomentsPhotoBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationMomentsPhotoBinding");
        return this.rootLayout;
    }

    @NonNull
    public static ItemInformationMomentsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the caller is responsible for adding the returned root to
        // a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInformationMomentsPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. Attaching happens afterwards,
        // and only when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.item_information_moments_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInformationMomentsPhotoBinding bind(@NonNull View rootView) {
        int id;
        // Even with one lookup, the labeled block keeps the same shape: a null result breaks out
        // with id still set to circle_image_view.
        missingId: {
            id = R.id.circle_image_view;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemInformationMomentsPhotoBinding((ConstraintLayout) rootView, circleImageView);
        }
        // The message carries the resource name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
