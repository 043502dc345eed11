/*
 * Wraps the dialog_flash_photo_guide layout, which exposes no child views, only its FrameLayout
 * root. inflate builds the view tree detached, adds it to the given parent when attachToParent is
 * true, and passes it to bind. getRoot returns the root for display.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class DialogFlashPhotoGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private DialogFlashPhotoGuideBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static DialogFlashPhotoGuideBinding bind(@NonNull View rootView) {
        // The only check is for a non-null root. A root that is not a FrameLayout fails the cast
        // with ClassCastException.
        if (rootView != null) {
            return new DialogFlashPhotoGuideBinding((FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static DialogFlashPhotoGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogFlashPhotoGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View rootView = layoutInflater.inflate(R.layout.dialog_flash_photo_guide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
