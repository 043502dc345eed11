package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding for the third bind bottom dialog: close icon, logo, button container and message
 * text.
 */
public final class BottomDialogThirdBindBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final TextView messageText;

    /**
     * The root comes first, followed by the children in the same order as the fields.
     */
    public BottomDialogThirdBindBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatImageView closeIcon,
                                        @NonNull ImageView logoImage,
                                        @NonNull LinearLayout buttonContainer,
                                        @NonNull TextView messageText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.logoImage = logoImage;
        this.buttonContainer = buttonContainer;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Both begin calls are closed by matching end calls before the return.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogThirdBindBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogThirdBindBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogThirdBindBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogThirdBindBinding");
        return rootView;
    }
}
