package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Typed holder for the end-of-chat screen's views, including three radio options and two avatar
 * images. All references are final, so a binding stays tied to one inflated hierarchy for its
 * whole life.
 */
public final class FragmentChatEndBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AppCompatImageView closeImage;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final FrameLayout containerFrame;
    @NonNull public final CircleImageView avatarImage;
    @NonNull public final CircleImageView secondaryAvatarImage;
    @NonNull public final AppCompatImageView genderImage;
    @NonNull public final AppCompatImageView levelImage;
    @NonNull public final LinearLayout optionsLayout;
    @NonNull public final LinearLayout reportOptionsLayout;
    @NonNull public final AppCompatRadioButton option1Radio;
    @NonNull public final AppCompatRadioButton option2Radio;
    @NonNull public final AppCompatRadioButton option3Radio;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView messageText;
    @NonNull public final AppCompatTextView previewLabelText;
    @NonNull public final AppCompatTextView previewMessageText;
    @NonNull public final AppCompatTextView viewOnlyButton;
    @NonNull public final View verticalDividerView;
    @NonNull public final View horizontalDividerView;

    /**
     * Twenty arguments, many of the same type: avatarImage and secondaryAvatarImage share a type,
     * as do option1Radio to option3Radio and the six text views. A reordered call compiles but
     * binds the wrong widget, so keep caller order in step with this list.
     */
    public FragmentChatEndBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView closeImage,
        @NonNull ConstraintLayout contentLayout,
        @NonNull FrameLayout containerFrame,
        @NonNull CircleImageView avatarImage,
        @NonNull CircleImageView secondaryAvatarImage,
        @NonNull AppCompatImageView genderImage,
        @NonNull AppCompatImageView levelImage,
        @NonNull LinearLayout optionsLayout,
        @NonNull LinearLayout reportOptionsLayout,
        @NonNull AppCompatRadioButton option1Radio,
        @NonNull AppCompatRadioButton option2Radio,
        @NonNull AppCompatRadioButton option3Radio,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView messageText,
        @NonNull AppCompatTextView previewLabelText,
        @NonNull AppCompatTextView previewMessageText,
        @NonNull AppCompatTextView viewOnlyButton,
        @NonNull View verticalDividerView,
        @NonNull View horizontalDividerView
    ) {
        // Only stores references; the radio buttons are not grouped or checked here, so any
        // selection logic belongs to the caller.
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.containerFrame = containerFrame;
        this.avatarImage = avatarImage;
        this.secondaryAvatarImage = secondaryAvatarImage;
        this.genderImage = genderImage;
        this.levelImage = levelImage;
        this.optionsLayout = optionsLayout;
        this.reportOptionsLayout = reportOptionsLayout;
        this.option1Radio = option1Radio;
        this.option2Radio = option2Radio;
        this.option3Radio = option3Radio;
        this.titleText = titleText;
        this.messageText = messageText;
        this.previewLabelText = previewLabelText;
        this.previewMessageText = previewMessageText;
        this.viewOnlyButton = viewOnlyButton;
        this.verticalDividerView = verticalDividerView;
        this.horizontalDividerView = horizontalDividerView;
    }

    /**
     * Returns the outer constraint layout, not contentLayout, so the whole screen including
     * closeImage is what gets attached.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
