package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a dialog with an avatar, a name input and confirm and cancel actions. All ten views
 * are final and fixed at construction.
 */
public final class DialogRoomTypeStarUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ConstraintLayout inputLayout;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Several parameters share a type (two ConstraintLayouts, two LinearLayouts, four TextViews).
     * Argument order alone decides which field each view lands in.
     */
    public DialogRoomTypeStarUserBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView avatarImage, @NonNull LinearLayout infoLayout,
            @NonNull ConstraintLayout inputLayout, @NonNull EditText nameInput,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView confirmText, @NonNull TextView cancelText,
            @NonNull LinearLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.inputLayout = inputLayout;
        this.nameInput = nameInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.footerLayout = footerLayout;
    }

    /**
     * Returns rootLayout, not inputLayout, even though both are ConstraintLayouts.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
