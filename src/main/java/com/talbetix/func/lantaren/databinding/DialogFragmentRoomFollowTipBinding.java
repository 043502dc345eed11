/*
 * Binds the dialog_fragment_room_follow_tip layout under a ConstraintLayout root: title and
 * description texts, an icon, a RadiusImageView avatar and a MarqueeTextView name. inflate creates
 * the view tree and passes its root to bind. bind looks up title_text, icon_image, avatar_image,
 * name_text and desc_text in that order, and the constructor runs only when every lookup returns a
 * view. The first missing ID stops the sequence and is named in the NullPointerException.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.MarqueeTextView;
import com.talbetix.ui_component.widget.RadiusImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogFragmentRoomFollowTipBinding implements ViewBinding {

    @NonNull
    public final RadiusImageView avatarImage;

    /**
     * Bound to desc_text. It shares the TextView type with titleText, so the parameter order
     * decides which view each field gets.
     */
    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView iconImage;

    /**
     * Bound to name_text. Its type is MarqueeTextView, so the layout element must be that class,
     * or an assignment-compatible one, for the binding to work.
     */
    @NonNull
    public final MarqueeTextView nameText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Only titleText and descText share a type, and they sit at the two ends of the parameter
     * list, so swapping them would compile unnoticed.
     */
    public DialogFragmentRoomFollowTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull RadiusImageView avatarImage, @NonNull MarqueeTextView nameText, @NonNull TextView descText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.descText = descText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentRoomFollowTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentRoomFollowTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; any attaching happens in the next step.
        View root = inflater.inflate(R.layout.dialog_fragment_room_follow_tip, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentRoomFollowTipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            RadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.name_text;
            MarqueeTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root throws ClassCastException here.
            return new DialogFragmentRoomFollowTipBinding((ConstraintLayout) rootView, titleText, iconImage, avatarImage, nameText, descText);
        }
        // For example, if avatar_image is missing, id is the avatar_image ID, and name_text and
        // desc_text are never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
