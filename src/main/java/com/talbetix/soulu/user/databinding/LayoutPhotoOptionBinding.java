/*
 * Inflates or wraps the layout_photo_option view tree and holds typed references to its
 * ConstraintLayout root, one ImageView and one TextView. Callers either go through inflate, which
 * creates the views and passes the new root to bind, or call bind directly on an existing tree.
 * bind resolves each child by id, and the constructor only stores what it is given. getRoot hands
 * back the stored root.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutPhotoOptionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Resolved by bind from R.id.image_view; the field name differs from the id.
     */
    @NonNull
    public final ImageView iv;

    /**
     * Resolved by bind from R.id.text_view; the field name differs from the id.
     */
    @NonNull
    public final TextView tv;

    /**
     * The layout, the image and the text view are kept as fields.
     */
    public LayoutPhotoOptionBinding(@NonNull ConstraintLayout layout, @NonNull ImageView iv, @NonNull TextView tv) {
        this.rootLayout = layout;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two trace sections for this method open and then close in nested, balanced order before
        // the stored root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutPhotoOptionBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutPhotoOptionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutPhotoOptionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutPhotoOptionBinding");
        return this.rootLayout;
    }

    @NonNull
    public static LayoutPhotoOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the root gets no parent-derived
        // layout params and is not added to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPhotoOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot is always false, so the call returns this layout's own root. Attaching,
        // when asked for, is done by the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_photo_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPhotoOptionBinding bind(@NonNull View rootView) {
        int id;
        // Any missing view jumps straight to the error after this block. id is set before each
        // lookup, so after a break it holds the first id not found, in lookup order.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }



            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new LayoutPhotoOptionBinding((ConstraintLayout) rootView, imageView, textView);
        }
        // Example: if image_view is found but text_view is not, id is R.id.text_view here, and the
        // message ends with its full resource name as returned by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
