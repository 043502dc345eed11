/*
 * Binds the item_game layout: a ConstraintLayout root with an AppCompatImageView icon, a badge
 * ImageView, a name TextView and a click view, all required. bind throws with the first missing
 * id's resource name.
 */
package com.talbetix.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemGameBinding implements ViewBinding {
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final View clickView;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The parameters put iconImage, badgeImage and nameText before clickView, matching the lookup
     * order in bind. The fields are assigned in a different order, which has no effect.
     */
    public ItemGameBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconImage, @NonNull ImageView badgeImage, @NonNull TextView nameText, @NonNull View clickView) {
        this.rootView = rootView;
        this.clickView = clickView;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the parent only lends layout parameters. It is added
        // to the parent afterwards when attachToParent is true.
        View root = inflater.inflate(R.layout.item_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameBinding bind(@NonNull View rootView) {
        int id;
        // click_view is checked last, so it appears in the message only when the icon, badge and
        // name views were all found.
        missingId: {
            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.click_view;
            // click_view is read as a plain View, so any view class is accepted under that id.
            View clickView = ViewBindings.findChildViewById(rootView, id);
            if (clickView == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new ItemGameBinding((ConstraintLayout) rootView, iconImage, badgeImage, nameText, clickView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
