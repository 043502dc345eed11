package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Binding for the my-room fragment. Its root is a LinearLayout, not a ConstraintLayout, so callers
 * that need the root's layout type must not assume a constraint layout.
 */
public final class FragmentMyRoomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CardView cardViewFirst;
    @NonNull
    public final CardView cardViewSecond;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final FrameLayout frameLayoutSecond;
    @NonNull
    public final SvgaView svgaView;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final TextView textViewThird;

    /**
     * Two CardViews, two FrameLayouts and three TextViews share types, so a reordered argument
     * list would bind the wrong view without any compile error.
     */
    public FragmentMyRoomBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout frameLayout, @NonNull CardView cardViewFirst, @NonNull CardView cardViewSecond, @NonNull TextView titleText, @NonNull CircleImageView avatarImage, @NonNull AppCompatImageView iconImage, @NonNull FrameLayout frameLayoutSecond, @NonNull SvgaView svgaView, @NonNull TextView textViewFirst, @NonNull TextView textViewSecond, @NonNull TextView textViewThird) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.cardViewFirst = cardViewFirst;
        this.cardViewSecond = cardViewSecond;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.frameLayoutSecond = frameLayoutSecond;
        this.svgaView = svgaView;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
    }

    /**
     * Returns the LinearLayout root; the child frames and cards are reached only through their own
     * fields.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
