package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * View binding for the invite agency form, with an avatar, an input field, two texts, a divider
 * and a progress submit button.
 */
public final class FragmentInviteAgencyBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ProgressButton submitButton;

    /**
     * The constructor order (submit button, input, avatar, container, texts, divider) differs from
     * the field order, so arguments go by position.
     */
    public FragmentInviteAgencyBinding(@NonNull ConstraintLayout rootLayout, @NonNull ProgressButton submitButton, @NonNull EditText inputText, @NonNull CircleImageView avatarView, @NonNull FrameLayout containerFrame, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.avatarView = avatarView;
        this.containerFrame = containerFrame;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
    }

    /**
     * Returns the ConstraintLayout root that holds the whole form.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
