/*
 * Inflates or binds item_photo_wall_view, a ConstraintLayout root with a plain View, an ImageView,
 * a circular image and two text views. inflate always finishes through bind, which resolves the
 * five children in order and builds the binding only when all exist. Otherwise it throws
 * NullPointerException naming the first missing id. getRoot returns the stored root between
 * balanced trace calls.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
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

public final class ItemPhotoWallViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from R.id.view and typed as a plain View, so any view class with that id fits.
     */
    @NonNull
    public final View icShadow;

    /**
     * Filled from R.id.image_view.
     */
    @NonNull
    public final ImageView iv;

    /**
     * Filled from R.id.circle_image_view.
     */
    @NonNull
    public final CircleImageView icView;

    /**
     * Filled from R.id.text_view.
     */
    @NonNull
    public final TextView status;

    /**
     * Filled from R.id.text_view2; it shares a type with status, so argument order decides which
     * is which.
     */
    @NonNull
    public final TextView tvView;

    public ItemPhotoWallViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull View icShadow, @NonNull ImageView iv, @NonNull CircleImageView icView, @NonNull TextView status, @NonNull TextView tvView) {
        this.rootLayout = rootLayout;
        this.icShadow = icShadow;
        this.iv = iv;
        this.icView = icView;
        this.status = status;
        this.tvView = tvView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemPhotoWallViewBinding");
        // The nested begin calls are closed by two end calls before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemPhotoWallViewBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemPhotoWallViewBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemPhotoWallViewBinding");
        return this.rootLayout;
    }

    @NonNull
    public static ItemPhotoWallViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching; the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoWallViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds to parent only on request; attachToParent true with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_photo_wall_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoWallViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups start here. For example, with both image_view and text_view2 missing, the
            // break happens at image_view and that id is reported.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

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

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a ConstraintLayout. The two TextViews
            // must stay in this order to land in status and tvView.
            return new ItemPhotoWallViewBinding((ConstraintLayout) rootView, view, imageView, circleImageView, textView, textView2);
        }
        // Reached only through a break, with id set to the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
