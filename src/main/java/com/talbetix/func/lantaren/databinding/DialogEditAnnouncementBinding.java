/*
 * Binds the dialog_edit_announcement layout under a ConstraintLayout root: a ProgressButton, an
 * AppCompatEditText inside a FrameLayout container, and title, count and hint texts. inflate
 * inflates and calls bind. bind looks up submit_button, title_text, content_input,
 * content_container, count_text and hint_text in that order and builds the binding only when all
 * six are found. A missing view makes bind throw NullPointerException with the name of the first
 * ID that failed, so a layout edit that drops or renames one of these IDs shows up at the first
 * inflate.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Every field is final and is set once from bind's lookups, so a binding keeps pointing at the
 * same views for its whole life.
 */
public final class DialogEditAnnouncementBinding implements ViewBinding {

    @NonNull
    public final AppCompatEditText contentInput;

    /**
     * Holds the FrameLayout with ID content_container. It is looked up after contentInput, not
     * before it.
     */
    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressButton submitButton;

    @NonNull
    public final TextView titleText;

    /**
     * Of the seven parameters, three are TextView: titleText, countText and hintText. Any two can
     * be passed in swapped positions without a compile error, so this order must match the call in
     * bind.
     */
    public DialogEditAnnouncementBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton submitButton, @NonNull TextView titleText, @NonNull AppCompatEditText contentInput, @NonNull FrameLayout contentContainer, @NonNull TextView countText, 
    @NonNull TextView hintText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.contentInput = contentInput;
        this.contentContainer = contentContainer;
        this.countText = countText;
        this.hintText = hintText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogEditAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent, if given, only supplies layout params for the
        // root.
        View root = inflater.inflate(R.layout.dialog_edit_announcement, parent, false);
        // Passing true with a null parent throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditAnnouncementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.submit_button;
            ProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.content_input;
            AppCompatEditText contentInput = ViewBindings.findChildViewById(rootView, id);
            if (contentInput == null) {
                break missingId;
            }

            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all six children have been found, so
            // a root of the wrong type fails with ClassCastException.
            return new DialogEditAnnouncementBinding((ConstraintLayout) rootView, submitButton, titleText, contentInput, contentContainer, countText, hintText);
        }
        // For example, if count_text is missing, the lookups stop there, hint_text is not searched
        // for, and the message names count_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
