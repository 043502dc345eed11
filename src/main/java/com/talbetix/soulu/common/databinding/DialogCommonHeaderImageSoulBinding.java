package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * View binding for the common header dialog: FrameLayout root and content area, close and help
 * icons, a title, a label, an input field, a button row with a ProgressButton, and a divider line
 * above the content.
 */
public final class DialogCommonHeaderImageSoulBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatImageView helpIcon;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final ProgressButton primaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View contentTopLine;

    /**
     * The root comes first, then the nine children in field order. Several children share a type,
     * such as the two icons and the two TextViews, so swapping them still compiles without any
     * error.
     */
    public DialogCommonHeaderImageSoulBinding(@NonNull FrameLayout rootView,
                                              @NonNull TextView labelText,
                                              @NonNull FrameLayout contentLayout,
                                              @NonNull AppCompatImageView closeIcon,
                                              @NonNull AppCompatImageView helpIcon,
                                              @NonNull LinearLayout buttonContainer,
                                              @NonNull AppCompatEditText inputField,
                                              @NonNull ProgressButton primaryButton,
                                              @NonNull TextView titleText,
                                              @NonNull View contentTopLine) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.contentLayout = contentLayout;
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.buttonContainer = buttonContainer;
        this.inputField = inputField;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.contentTopLine = contentTopLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The nested trace pairs must stay balanced, with each begin closed by an end in reverse
        // order.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogCommonHeaderImageSoulBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogCommonHeaderImageSoulBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogCommonHeaderImageSoulBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogCommonHeaderImageSoulBinding");
        return rootView;
    }
}
