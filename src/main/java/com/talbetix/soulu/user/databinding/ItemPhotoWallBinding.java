/*
 * Inflates or binds item_photo_wall, a ConstraintLayout root holding a circular image and a status
 * text. bind finds the image first and then the text, and throws with the resource name of the
 * first one missing. getRoot reaches the root through getRootLayout, and both are traced.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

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

public final class ItemPhotoWallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from R.id.circle_image_view.
     */
    @NonNull
    public final CircleImageView iv;

    /**
     * Filled from R.id.text_view.
     */
    @NonNull
    public final TextView status;

    public ItemPhotoWallBinding(@NonNull ConstraintLayout rootLayout, @NonNull CircleImageView iv, @NonNull TextView status) {
        this.rootLayout = rootLayout;
        this.iv = iv;
        this.status = status;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemPhotoWallBinding");
        // getRootLayout opens its own getRoot trace section, so this call nests two sections with
        // the same label.
        ConstraintLayout rootLayout2 = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemPhotoWallBinding");
        return rootLayout2;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemPhotoWallBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemPhotoWallBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemPhotoWallBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params during inflation. addView attaches afterwards when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_photo_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoWallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked before the status text, so if both are missing the error names
            // circle_image_view.
            id = R.id.circle_image_view;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Throws ClassCastException when the layout root is not a ConstraintLayout.
            return new ItemPhotoWallBinding((ConstraintLayout) rootView, circleImageView, textView);
        }
        // Reached only through a break; the message carries the resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
