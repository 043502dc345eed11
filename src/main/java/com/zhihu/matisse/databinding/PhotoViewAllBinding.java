/*
 * Binds the photo_view_all layout, whose root SquareFrameLayout is the only view it exposes.
 * Inflate builds the tree and passes it to bind, which simply wraps the root.
 */
package com.zhihu.matisse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhihu.matisse.internal.ui.widget.SquareFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class PhotoViewAllBinding implements ViewBinding {
    @NonNull
    public final SquareFrameLayout rootFrame;

    public PhotoViewAllBinding(@NonNull SquareFrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }

    @NonNull
    public static PhotoViewAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoViewAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches the root to the parent only when attachToParent is true; otherwise the parent
        // supplies layout params alone.
        View root = inflater.inflate(R.layout.photo_view_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoViewAllBinding bind(@NonNull View rootView) {
        // Bind makes no child lookups, so it never throws for a missing id. It only needs rootView
        // to be a SquareFrameLayout, or the cast throws.
        return new PhotoViewAllBinding((SquareFrameLayout) rootView);
    }
}
