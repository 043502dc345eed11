package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Binding for a room creation form with name and description inputs, a cover image inside a frame,
 * a tag ChipGroup and a limit text.
 */
public final class FragmentCreateRoomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressButton createButton;

    @NonNull
    public final EditText roomNameInput;

    @NonNull
    public final EditText roomDescInput;

    @NonNull
    public final FrameLayout coverFrame;

    @NonNull
    public final CircleImageView coverImage;

    @NonNull
    public final ChipGroup tagGroup;

    @NonNull
    public final AppCompatTextView limitText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView hintText;

    /**
     * roomNameInput and roomDescInput are both EditTexts. Swapping them compiles but sends each
     * input's text to the wrong field.
     */
    public FragmentCreateRoomBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ProgressButton createButton, @NonNull EditText roomNameInput,
            @NonNull EditText roomDescInput, @NonNull FrameLayout coverFrame,
            @NonNull CircleImageView coverImage, @NonNull ChipGroup tagGroup,
            @NonNull AppCompatTextView limitText, @NonNull TextView titleText,
            @NonNull TextView hintText) {
        this.rootLayout = rootLayout;
        this.createButton = createButton;
        this.roomNameInput = roomNameInput;
        this.roomDescInput = roomDescInput;
        this.coverFrame = coverFrame;
        this.coverImage = coverImage;
        this.tagGroup = tagGroup;
        this.limitText = limitText;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    /**
     * Returns the outer ConstraintLayout that contains the whole form.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
