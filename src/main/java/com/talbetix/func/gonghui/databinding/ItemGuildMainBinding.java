/*
 * Binds item_guild_main: a ConstraintLayout root with a CircleImageView, an ImageView and six
 * TextViews. bind resolves avatar_view, image_view, then text_one through text_six in order. It
 * returns a binding only when all eight are present, otherwise throwing a NullPointerException
 * that names the first missing ID.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemGuildMainBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textTwo;

    /**
     * Root first, then children in lookup order; every argument is stored as given.
     */
    public ItemGuildMainBinding(@NonNull ConstraintLayout rootLayout, @NonNull CircleImageView avatarView, @NonNull ImageView imageView, @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemGuildMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuildMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params while the root remains the return value. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_guild_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuildMainBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break carries the failing ID. With avatar_view and
        // image_view present but text_one missing, the message names text_one.
        missingId: {
            id = R.id.avatar_view;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_one;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.text_two;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.text_three;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.text_four;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = R.id.text_five;
            TextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = R.id.text_six;
            TextView textSix = ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
            return new ItemGuildMainBinding((ConstraintLayout) rootView, avatarView, imageView, textOne, textTwo, textThree, textFour, textFive, textSix);
        }
        // Reached only via a break, which always leaves id at the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
