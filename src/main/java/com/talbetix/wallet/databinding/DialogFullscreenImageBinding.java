/*
 * Gives typed access to the dialog_fullscreen_image tree, a FrameLayout root holding one
 * ImageView. The inflate methods build the tree and pass it to bind. bind returns the binding when
 * iv_fullscreen is found among the root's descendants, and otherwise throws.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of dialog_fullscreen_image.
 */
public final class DialogFullscreenImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivFullscreen;

    private DialogFullscreenImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFullscreen) {
        this.rootView = rootView;
        this.ivFullscreen = ivFullscreen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false, so the parent only supplies layout params. attachToParent true adds
        // the view below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fullscreen_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFullscreenImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_fullscreen;
            // The search starts at the root's children, so a root that is not a ViewGroup finds
            // nothing, and the throw below names iv_fullscreen.
            ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (ivFullscreen == null) {
                break missingId;
            }
            return new DialogFullscreenImageBinding((FrameLayout) rootView, ivFullscreen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
