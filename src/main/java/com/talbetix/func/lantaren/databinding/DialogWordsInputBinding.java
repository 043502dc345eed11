package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Binding for a text input dialog. It holds an EditText, a clear icon and a ProgressButton for
 * submitting.
 */
public final class DialogWordsInputBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final EditText wordsInput;

    @NonNull
    public final FrameLayout inputFrame;

    @NonNull
    public final AppCompatImageView clearImage;

    @NonNull
    public final ProgressButton submitButton;

    @NonNull
    public final TextView hintText;

    /**
     * rootLayout and inputFrame are both FrameLayouts. Swapping them compiles but binds the wrong
     * container.
     */
    public DialogWordsInputBinding(@NonNull FrameLayout rootLayout, @NonNull EditText wordsInput,
            @NonNull FrameLayout inputFrame, @NonNull AppCompatImageView clearImage,
            @NonNull ProgressButton submitButton, @NonNull TextView hintText) {
        this.rootLayout = rootLayout;
        this.wordsInput = wordsInput;
        this.inputFrame = inputFrame;
        this.clearImage = clearImage;
        this.submitButton = submitButton;
        this.hintText = hintText;
    }

    /**
     * Returns the outer frame, not inputFrame.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
