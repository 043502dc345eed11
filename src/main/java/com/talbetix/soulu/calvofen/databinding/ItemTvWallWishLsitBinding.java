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
 * Binding with fields identical to ItemTvWallWishLsit1Binding. The two classes cannot be used in
 * place of each other, so code that handles both layouts must accept each type.
 */
public final class ItemTvWallWishLsitBinding implements ViewBinding {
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
     * firstAvatar/secondAvatar and countText/nameText/wishText are same-typed groups, so a
     * reordered call compiles but binds the wrong views.
     */
    public ItemTvWallWishLsitBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView firstAvatar,
                                     @NonNull CircleImageView secondAvatar, @NonNull ImageView statusIcon,
                                     @NonNull TextView countText, @NonNull TextView nameText,
                                     @NonNull TextView wishText) {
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
        // Two nested begin/end trace pairs wrap the read of rootView, which is returned unchanged.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemTvWallWishLsitBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemTvWallWishLsitBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemTvWallWishLsitBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/ItemTvWallWishLsitBinding");
        return constraintLayout;
    }
}
