package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.MarqueeTextView;
import com.talbetix.ui_component.widget.RadiusImageView;

/**
 * Holds the follow tip dialog: title, icon, avatar, name and description under a ConstraintLayout
 * root.
 */
public final class DialogFragmentRoomFollowTipBinding implements ViewBinding {

    @NonNull
    public final RadiusImageView avatarImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MarqueeTextView nameText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * titleText and descText are both TextView, so keep title second and description last;
     * nameText is a MarqueeTextView, which is a distinct declared type.
     */
    public DialogFragmentRoomFollowTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull RadiusImageView avatarImage, @NonNull MarqueeTextView nameText, @NonNull TextView descText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.descText = descText;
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
