package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentCallResponseBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final BannerViewPager bannerPager;
    @NonNull public final BannerViewPager secondBannerPager;
    @NonNull public final Group group1;
    @NonNull public final AppCompatImageView closeImage;
    @NonNull public final ImageView backgroundImage;
    @NonNull public final CircleImageView avatarImage;
    @NonNull public final AppCompatImageView hangupImage;
    @NonNull public final AppCompatImageView acceptImage;
    @NonNull public final AppCompatImageView switchImage;
    @NonNull public final LinearLayout buttonLayout;
    @NonNull public final TextView nameText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView tipText;
    @NonNull public final View group2;

    /**
     * Takes each view already looked up by the caller and only stores it. Argument order must
     * match the field list, because several parameters share a type and a swap would still
     * compile.
     */
    public FragmentCallResponseBinding(@NonNull ConstraintLayout rootView,
        @NonNull BannerViewPager bannerPager,
        @NonNull BannerViewPager secondBannerPager,
        @NonNull Group group1,
        @NonNull AppCompatImageView closeImage,
        @NonNull ImageView backgroundImage,
        @NonNull CircleImageView avatarImage,
        @NonNull AppCompatImageView hangupImage,
        @NonNull AppCompatImageView acceptImage,
        @NonNull AppCompatImageView switchImage,
        @NonNull LinearLayout buttonLayout,
        @NonNull TextView nameText,
        @NonNull TextView timeText,
        @NonNull TextView tipText,
        @NonNull View group2
    ) {
        // Plain assignments with no inflation or lookup, so construction cannot fail once the
        // views are in hand.
        this.rootView = rootView;
        this.bannerPager = bannerPager;
        this.secondBannerPager = secondBannerPager;
        this.group1 = group1;
        this.closeImage = closeImage;
        this.backgroundImage = backgroundImage;
        this.avatarImage = avatarImage;
        this.hangupImage = hangupImage;
        this.acceptImage = acceptImage;
        this.switchImage = switchImage;
        this.buttonLayout = buttonLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.tipText = tipText;
        this.group2 = group2;
    }

    /**
     * Hands back the constraint root, which is what a host attaches or returns as its content
     * view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
