package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with two FrameLayouts: the outer root, and an inner frame that callers can fill with
 * content.
 */
public final class DialogMicManagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    public DialogMicManagerBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout contentFrame) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
    }

    /**
     * Returns the outer root frame, not the inner content frame.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
