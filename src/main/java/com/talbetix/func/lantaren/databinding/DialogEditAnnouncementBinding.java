package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds the announcement editor views: the input, its container, a count text, a hint text, a
 * title and a submit button.
 */
public final class DialogEditAnnouncementBinding implements ViewBinding {

    @NonNull
    public final AppCompatEditText contentInput;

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
     * Four parameters are TextView or text-like, so callers must keep title, count and hint in the
     * listed order; the root is a ConstraintLayout.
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

    /**
     * Returns the ConstraintLayout passed in as rootView.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
