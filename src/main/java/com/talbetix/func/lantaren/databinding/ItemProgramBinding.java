/*
 * Binds item_program: a RelativeLayout root with two ImageViews, four TextViews, a divider View
 * and an inner LinearLayout. inflate creates the tree and passes it to bind. bind looks up all
 * eight children in constructor order inside a labeled block and throws with the first id it
 * cannot find. The constructor assigns every child to a second, caller-facing field as well, so
 * each pair of names always shares one view object.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemProgramBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView titleText;

    // The same views under the names their callers read them by.
    @NonNull
    public final ImageView closeProgram;
    @NonNull
    public final ImageView errProgram;
    @NonNull
    public final TextView likeProgramNum;
    @NonNull
    public final View point;
    @NonNull
    public final TextView programButton;
    @NonNull
    public final LinearLayout programLayoutEdit;
    @NonNull
    public final TextView programName;
    @NonNull
    public final TextView review;

    /**
     * Four parameters are TextViews (titleText, descText, leftText, rightText) and two are
     * ImageViews, all matched by position. Reordering any of them compiles but moves both the
     * field and its alias onto a different view.
     */
    public ItemProgramBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView coverImage, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull View dividerView, @NonNull TextView descText, @NonNull LinearLayout infoLayout, @NonNull TextView leftText, @NonNull TextView rightText) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.descText = descText;
        this.infoLayout = infoLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        // The alias assignments read the constructor arguments, not earlier fields, so each alias
        // depends only on which argument sits in which slot.
        this.closeProgram = coverImage;
        this.errProgram = iconImage;
        this.likeProgramNum = titleText;
        this.point = dividerView;
        this.programButton = descText;
        this.programLayoutEdit = infoLayout;
        this.programName = leftText;
        this.review = rightText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the inflated root itself; a non-null parent only
        // provides the root's layout params.
        View root = inflater.inflate(R.layout.item_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProgramBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break leaves the failing id in place. For example, if
        // left_text is absent, the first six lookups succeed, right_text is never searched, and
        // the message names left_text.
        missingId: {
            id = R.id.cover_image;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.divider_view;
            // Typed as plain View, so divider_view may be any view class.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.info_layout;
            // infoLayout must really be a LinearLayout in the layout; another class with this id
            // throws ClassCastException here rather than producing the missing-view message.
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.left_text;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.right_text;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new ItemProgramBinding((RelativeLayout) rootView, coverImage, iconImage, titleText, dividerView, descText, infoLayout, leftText, rightText);
        }
        // Reached only after a break; getResourceName turns the id into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
