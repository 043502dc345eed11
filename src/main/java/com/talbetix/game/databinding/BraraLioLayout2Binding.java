package com.talbetix.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.game.NOScrollRecyclerView;
import com.talbetix.soulu.common.widget.SlideTextView;
import com.talbetix.soulu.common.widget.SweetImageView;
import com.talbetix.soulu.common.widget.SweetSvgaView;
import com.talbetix.soulu.common.widget.roundcornerlayout.RoundCornerFrameLayout;

public final class BraraLioLayout2Binding implements ViewBinding {
    @NonNull
    public final SweetImageView avatarImage;
    @NonNull
    public final SweetImageView badgeImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RoundCornerFrameLayout cardLayout;
    @NonNull
    public final SweetImageView coverImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final SweetSvgaView effectSvga;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final SlideTextView marqueeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final NOScrollRecyclerView gameRecyclerView;
    @NonNull
    public final TextView titleText;

    public BraraLioLayout2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull SlideTextView marqueeText, @NonNull TextView countText, @NonNull TextView priceText, @NonNull TextView nameText, @NonNull SweetImageView avatarImage, @NonNull SweetImageView badgeImage, @NonNull SweetSvgaView effectSvga, @NonNull ImageView iconImage, @NonNull LinearLayout listContainer, @NonNull RoundCornerFrameLayout cardLayout, @NonNull LinearLayout bottomLayout, @NonNull SweetImageView coverImage, @NonNull NOScrollRecyclerView gameRecyclerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.marqueeText = marqueeText;
        this.countText = countText;
        this.priceText = priceText;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.effectSvga = effectSvga;
        this.iconImage = iconImage;
        this.listContainer = listContainer;
        this.cardLayout = cardLayout;
        this.bottomLayout = bottomLayout;
        this.coverImage = coverImage;
        this.gameRecyclerView = gameRecyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
