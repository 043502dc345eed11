package com.zhihu.matisse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhihu.matisse.internal.ui.widget.SquareFrameLayout;

/**
 * Binds a capture item whose root is a SquareFrameLayout plus one caption view.
 */
public final class PhotoCaptureItemBinding implements ViewBinding {
    @NonNull
    public final SquareFrameLayout rootFrame;
    @NonNull
    public final TextView captionText;

    public PhotoCaptureItemBinding(@NonNull SquareFrameLayout rootFrame,
                                   @NonNull TextView captionText) {
        this.rootFrame = rootFrame;
        this.captionText = captionText;
    }

    /**
     * Returns the SquareFrameLayout given to the constructor, typed as a plain View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }

}
