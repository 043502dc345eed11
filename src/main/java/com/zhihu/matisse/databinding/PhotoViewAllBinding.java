package com.zhihu.matisse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhihu.matisse.internal.ui.widget.SquareFrameLayout;

/**
 * Binds a single SquareFrameLayout that serves as both the only field and the root.
 */
public final class PhotoViewAllBinding implements ViewBinding {
    @NonNull
    public final SquareFrameLayout rootFrame;

    public PhotoViewAllBinding(@NonNull SquareFrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    /**
     * Returns the constructor's frame, so the root and rootFrame are always the same object.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }

}
