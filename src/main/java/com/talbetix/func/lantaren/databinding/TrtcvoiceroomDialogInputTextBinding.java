package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.MentionEditText;

/**
 * Binding for the text input dialog. The root is a RelativeLayout, and the editor is a
 * MentionEditText rather than a plain EditText.
 */
public final class TrtcvoiceroomDialogInputTextBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView atButton;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final ConstraintLayout inputContainer;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final AppCompatImageView emojiButton;
    @NonNull
    public final MentionEditText inputEditText;
    @NonNull
    public final FrameLayout editFrame;
    @NonNull
    public final AppCompatImageView sendButton;

    /**
     * The parameter order differs from the field declaration order above. Callers must follow this
     * signature, where rootView comes first and counterText comes last.
     */
    public TrtcvoiceroomDialogInputTextBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout inputContainer, @NonNull AppCompatImageView atButton,
            @NonNull MentionEditText inputEditText, @NonNull AppCompatImageView emojiButton,
            @NonNull AppCompatImageView sendButton, @NonNull FrameLayout editFrame, @NonNull LinearLayout toolbar,
            @NonNull TextView counterText) {
        this.rootView = rootView;
        this.inputContainer = inputContainer;
        this.atButton = atButton;
        this.inputEditText = inputEditText;
        this.emojiButton = emojiButton;
        this.sendButton = sendButton;
        this.editFrame = editFrame;
        this.toolbar = toolbar;
        this.counterText = counterText;
    }

    /**
     * Returns the RelativeLayout given to the constructor.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
