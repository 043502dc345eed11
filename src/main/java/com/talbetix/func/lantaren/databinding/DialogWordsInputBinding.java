/*
 * Inflates or wraps the dialog_words_input layout, a FrameLayout root with five required children,
 * including an EditText, an inner FrameLayout, a clear icon and a ProgressButton. bind looks up
 * each child by the snake case form of its field name. It builds the binding only if all five are
 * found; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogWordsInputBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final EditText wordsInput;

    @NonNull
    public final FrameLayout inputFrame;

    @NonNull
    public final AppCompatImageView clearImage;

    /**
     * findChildViewById returns its generic result with the declared type. A different widget
     * under submit_button would therefore fail with ClassCastException at this assignment in bind.
     */
    @NonNull
    public final ProgressButton submitButton;

    @NonNull
    public final TextView hintText;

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

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogWordsInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root whose layout_ attributes are ignored, as with any inflation that
        // has a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWordsInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_words_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is shared by both inflate paths and by callers that inflated the layout themselves,
        // so all three routes get the same checks.
        return bind(root);
    }

    @NonNull
    public static DialogWordsInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search order is words_input, input_frame, clear_image, submit_button, hint_text.
            // With input_frame and hint_text both missing, the error names input_frame, because
            // the search stops at the first failure.
            id = R.id.words_input;
            EditText wordsInput = ViewBindings.findChildViewById(rootView, id);
            if (wordsInput == null) {
                break missingId;
            }

            id = R.id.input_frame;
            FrameLayout inputFrame = ViewBindings.findChildViewById(rootView, id);
            if (inputFrame == null) {
                break missingId;
            }

            id = R.id.clear_image;
            AppCompatImageView clearImage = ViewBindings.findChildViewById(rootView, id);
            if (clearImage == null) {
                break missingId;
            }

            id = R.id.submit_button;
            ProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            return new DialogWordsInputBinding((FrameLayout) rootView, wordsInput, inputFrame, clearImage, submitButton, hintText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
