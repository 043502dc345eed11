/*
 * Binds the item_user_center_photo_pager layout: a FrameLayout root around one image view. Both
 * inflate overloads inflate that layout and pass its root to bind. bind finds the image and builds
 * the holder, or throws a NullPointerException naming the missing id.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemUserCenterPhotoPagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    public ItemUserCenterPhotoPagerBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivPhoto) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemUserCenterPhotoPagerBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemUserCenterPhotoPagerBinding");
        FrameLayout frameLayout = rootView;
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemUserCenterPhotoPagerBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemUserCenterPhotoPagerBinding");
        return frameLayout;
    }

    @NonNull
    public static ItemUserCenterPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserCenterPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout root itself; parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.item_user_center_photo_pager, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserCenterPhotoPagerBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break can only mean image_view is absent, so id always names that
        // view when the exception is built.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new ItemUserCenterPhotoPagerBinding((FrameLayout) rootView, imageView);
        }
        // The name has the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
