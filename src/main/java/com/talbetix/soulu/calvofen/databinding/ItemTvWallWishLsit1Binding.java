package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Binding for a wall wish list item with two avatars, a status icon and three text views. It has
 * the same field set as ItemTvWallWishLsitBinding, but is a separate type.
 */
public final class ItemTvWallWishLsit1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView firstAvatar;

    @NonNull
    public final CircleImageView secondAvatar;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView wishText;

    /**
     * The two avatars share a type, as do the three TextViews, so argument order alone decides
     * which field each view lands in.
     */
    public ItemTvWallWishLsit1Binding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView firstAvatar,
                                      @NonNull CircleImageView secondAvatar, @NonNull ImageView statusIcon, @NonNull TextView countText,
                                      @NonNull TextView nameText, @NonNull TextView wishText) {
        this.rootView = rootView;
        this.firstAvatar = firstAvatar;
        this.secondAvatar = secondAvatar;
        this.statusIcon = statusIcon;
        this.countText = countText;
        this.nameText = nameText;
        this.wishText = wishText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The trace pairs nest around the rootView read. Keep each beginTrace matched with an
        // endTrace when editing.
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/ttgift/databinding/ItemTvWallWishLsit1Binding");
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/ttgift/databinding/ItemTvWallWishLsit1Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/ttgift/databinding/ItemTvWallWishLsit1Binding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/haflla/soulu/ttgift/databinding/ItemTvWallWishLsit1Binding");
        return constraintLayout;
    }
}
