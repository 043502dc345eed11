/*
 * Binds the item_music_list layout: a ConstraintLayout root holding a CheckBox, two ImageViews and
 * two TextViews. inflate builds the view tree and calls bind. bind finds each child by id in turn,
 * and a labeled block either reaches the constructor or falls out to throw with the id of the
 * first missing view. The constructor stores each view twice, once under a layout-style name and
 * once under the name callers read. Because the fields are final and both come from the same
 * argument, the two names always refer to the same object.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemMusicListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The constructor's argument order differs from the field order; match it by parameter name,
     * not by position.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView iconPlay;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView namePlay;

    /**
     * The two ImageView parameters and the two TextView parameters are positional. Swapping
     * firstImage and secondImage, or subtitleText and titleText, still compiles but binds the
     * wrong views.
     */
    public ItemMusicListBinding(@NonNull ConstraintLayout rootLayout, @NonNull CheckBox checkBox, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // The aliases pair up as checkbox with checkBox, icon with firstImage, iconPlay with
        // secondImage, name with subtitleText and namePlay with titleText. Changing one assignment
        // changes which view every caller of that name touches.
        this.checkbox = checkBox;
        this.icon = firstImage;
        this.iconPlay = secondImage;
        this.name = subtitleText;
        this.namePlay = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params for the root. Attaching, when
        // asked for, is done by the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_music_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicListBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block while id still holds the id that failed,
        // and only a complete set of five views reaches the return. For example, if second_image
        // is absent, id stays second_image and the message names it.
        missingId: {
            id = R.id.check_box;
            // findChildViewById searches the root's descendants, not the root itself. Its generic
            // result takes the type of the local variable, so a view of another class carrying
            // this id fails with a ClassCastException here rather than returning null.
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.first_image;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException even when all five children were found.
            return new ItemMusicListBinding((ConstraintLayout) rootView, checkBox, firstImage, secondImage, subtitleText, titleText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
