package com.zhihu.matisse.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds fixed references to the dialog's views; every field is final and set once in the
 * constructor.
 */
public final class DialogCommonSoul1Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout headerFrame;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final LinearLayout buttonsLeft;
    @NonNull
    public final LinearLayout buttonsRight;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    /**
     * Arguments are positional and many share a type (six TextViews, three FrameLayouts, two
     * LinearLayouts), so a swapped pair still compiles and binds the wrong view.
     */
    public DialogCommonSoul1Binding(@NonNull FrameLayout rootFrame, @NonNull TextView titleText,
                                    @NonNull TextView messageText, @NonNull FrameLayout contentFrame,
                                    @NonNull FrameLayout headerFrame, @NonNull AppCompatImageView iconImage,
                                    @NonNull LinearLayout buttonsLeft, @NonNull LinearLayout buttonsRight,
                                    @NonNull TextView labelText, @NonNull TextView hintText,
                                    @NonNull TextView confirmText, @NonNull TextView cancelText, @NonNull View dividerTop,
                                    @NonNull View dividerBottom) {
        this.rootFrame = rootFrame;
        this.titleText = titleText;
        this.messageText = messageText;
        this.contentFrame = contentFrame;
        this.headerFrame = headerFrame;
        this.iconImage = iconImage;
        this.buttonsLeft = buttonsLeft;
        this.buttonsRight = buttonsRight;
        this.labelText = labelText;
        this.hintText = hintText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * The root is the same FrameLayout passed first to the constructor, not a new container.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }

}
