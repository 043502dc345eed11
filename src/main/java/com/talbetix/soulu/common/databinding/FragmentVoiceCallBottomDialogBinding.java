package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the views of the voice call bottom dialog, including a cancel and an ok button inside a
 * shared button layout.
 */
public final class FragmentVoiceCallBottomDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * The three header texts are AppCompat text views while the two buttons are plain text views;
     * code casting them must use these declared types.
     */
    @NonNull
    public final AppCompatTextView confirmText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView okText;
    @NonNull
    public final View dividerView;

    /**
     * Several parameters share a type, so the order given here decides which view each field
     * points to.
     */
    public FragmentVoiceCallBottomDialogBinding(@NonNull ConstraintLayout rootLayout,
                                                 @NonNull ConstraintLayout contentLayout,
                                                 @NonNull ConstraintLayout buttonLayout,
                                                 @NonNull AppCompatTextView titleText,
                                                 @NonNull AppCompatTextView subtitleText,
                                                 @NonNull AppCompatTextView confirmText,
                                                 @NonNull TextView cancelText,
                                                 @NonNull TextView okText,
                                                 @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.okText = okText;
        this.dividerView = dividerView;
    }

    /**
     * Returns the root layout; the trace begin and end calls are each doubled and stay matched.
     */
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentVoiceCallBottomDialogBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentVoiceCallBottomDialogBinding");
        ConstraintLayout constraintLayout = rootLayout;
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentVoiceCallBottomDialogBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentVoiceCallBottomDialogBinding");
return constraintLayout;
    }
}
