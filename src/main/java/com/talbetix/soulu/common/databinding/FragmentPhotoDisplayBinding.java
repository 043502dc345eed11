/*
 * Binds fragment_photo_display, a ConstraintLayout root with an AppCompatImageView and a
 * CircleImageView found by id. inflate builds the tree and passes it to bind, which checks
 * iv_close then iv_image and either constructs the binding or throws naming the first missing id.
 * getRoot returns the stored root with two nested trace pairs around the return.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentPhotoDisplayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView photoImage;
    @NonNull
    public final CircleImageView avatarImage;

    /**
     * The parameter order puts photoImage before rootView, unlike the field order; bind passes
     * arguments in this same order, and the distinct parameter types keep a misordered call from
     * compiling.
     */
    public FragmentPhotoDisplayBinding(@NonNull AppCompatImageView photoImage, @NonNull ConstraintLayout rootView, @NonNull CircleImageView avatarImage) {
        this.rootView = rootView;
        this.photoImage = photoImage;
        this.avatarImage = avatarImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPhotoDisplayBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPhotoDisplayBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPhotoDisplayBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPhotoDisplayBinding");
        return this.rootView;
    }

    @NonNull
    public static FragmentPhotoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the ConstraintLayout root for bind to
        // cast; a true attachToParent attaches it through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_photo_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoDisplayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // photoImage is filled from the iv_close id and avatarImage from iv_image, so the
            // field names and ids differ; if iv_close is absent, iv_image is never searched and
            // the message names iv_close.
            id = R.id.iv_close;
            AppCompatImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            id = R.id.iv_image;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentPhotoDisplayBinding(photoImage, (ConstraintLayout) rootView, avatarImage);
        }
        // getResourceName converts the missing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
