package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.MotionLayout;

/**
 * Holds the guild main header views; the root is the ui_component MotionLayout, not the androidx
 * one.
 */
public final class LayoutGuildMainHeaderBinding implements ViewBinding {
    @NonNull
    public final MotionLayout rootView;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView guildIdText;

    @NonNull
    public final TextView guildLevelText;

    @NonNull
    public final TextView guildNameText;

    @NonNull
    public final TextView leaderNameText;

    @NonNull
    public final TextView memberCountText;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView onlineCountText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView statusText;

    /**
     * The constructor takes the text views first and the image views after, unlike the field
     * order; a swapped argument of the same type compiles silently.
     */
    public LayoutGuildMainHeaderBinding(@NonNull MotionLayout rootView,
            @NonNull TextView createTimeText, @NonNull TextView descriptionText,
            @NonNull TextView guildIdText, @NonNull TextView guildLevelText,
            @NonNull TextView guildNameText, @NonNull TextView leaderNameText,
            @NonNull TextView memberCountText, @NonNull TextView noticeText,
            @NonNull TextView onlineCountText, @NonNull TextView rankText,
            @NonNull ImageView arrowImage, @NonNull ImageView avatarImage,
            @NonNull ImageView badgeImage, @NonNull ImageView bannerImage,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.bannerImage = bannerImage;
        this.createTimeText = createTimeText;
        this.descriptionText = descriptionText;
        this.guildIdText = guildIdText;
        this.guildLevelText = guildLevelText;
        this.guildNameText = guildNameText;
        this.leaderNameText = leaderNameText;
        this.memberCountText = memberCountText;
        this.noticeText = noticeText;
        this.onlineCountText = onlineCountText;
        this.rankText = rankText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
