package com.talbetix.plugin.circle.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Typed view references for the post detail header. Every field is final and set once in the
 * constructor, so a binding always points at the same views. The caller must pass views from a
 * single inflated layout, because this class does no lookup or checking of its own.
 */
public final class PostDetailHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Arguments are stored in the order given. Two TextViews share a type, so swapping titleText
     * and subtitleText compiles without error.
     */
    public PostDetailHeaderBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CardView cardView,
            @NonNull LinearLayout contentLayout,
            @NonNull CircleImageView avatarImage,
            @NonNull LinearLayout infoLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is the same LinearLayout passed as rootLayout.
        return rootLayout;
    }
}
