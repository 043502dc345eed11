package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.wallet.ui.LineProgressView;

/**
 * View binding for a VIP progress view: six level icons and six level labels, five titles, a
 * progress line inside its container, and an arrow icon.
 */
public final class ViewVipProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final AppCompatImageView iconLevel1;

    @NonNull
    public final AppCompatImageView iconLevel2;

    @NonNull
    public final AppCompatImageView iconLevel3;

    @NonNull
    public final AppCompatImageView iconLevel4;

    @NonNull
    public final AppCompatImageView iconLevel5;

    @NonNull
    public final AppCompatImageView iconLevel6;

    @NonNull
    public final LineProgressView progressLine;

    @NonNull
    public final TextView textLevel1;

    @NonNull
    public final TextView textLevel2;

    @NonNull
    public final TextView textLevel3;

    @NonNull
    public final TextView textLevel4;

    @NonNull
    public final TextView textLevel5;

    @NonNull
    public final TextView textLevel6;

    @NonNull
    public final AppCompatTextView textTitle1;

    @NonNull
    public final AppCompatTextView textTitle2;

    @NonNull
    public final AppCompatTextView textTitle3;

    @NonNull
    public final AppCompatTextView textTitle4;

    @NonNull
    public final AppCompatTextView textTitle5;

    @NonNull
    public final AppCompatImageView arrowIcon;

    /**
     * Every view is required and stored as given. The counts differ: there are six icons and level
     * texts but only five titles.
     */
    public ViewVipProgressBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout progressContainer, @NonNull AppCompatImageView iconLevel1, @NonNull AppCompatImageView iconLevel2, @NonNull AppCompatImageView iconLevel3, @NonNull AppCompatImageView iconLevel4, @NonNull AppCompatImageView iconLevel5, @NonNull AppCompatImageView iconLevel6, @NonNull LineProgressView progressLine, @NonNull TextView textLevel1, @NonNull TextView textLevel2, @NonNull TextView textLevel3, @NonNull TextView textLevel4, @NonNull TextView textLevel5, @NonNull TextView textLevel6, @NonNull AppCompatTextView textTitle1, @NonNull AppCompatTextView textTitle2, @NonNull AppCompatTextView textTitle3, @NonNull AppCompatTextView textTitle4, @NonNull AppCompatTextView textTitle5, @NonNull AppCompatImageView arrowIcon) {
        this.rootLayout = rootLayout;
        this.progressContainer = progressContainer;
        this.iconLevel1 = iconLevel1;
        this.iconLevel2 = iconLevel2;
        this.iconLevel3 = iconLevel3;
        this.iconLevel4 = iconLevel4;
        this.iconLevel5 = iconLevel5;
        this.iconLevel6 = iconLevel6;
        this.progressLine = progressLine;
        this.textLevel1 = textLevel1;
        this.textLevel2 = textLevel2;
        this.textLevel3 = textLevel3;
        this.textLevel4 = textLevel4;
        this.textLevel5 = textLevel5;
        this.textLevel6 = textLevel6;
        this.textTitle1 = textTitle1;
        this.textTitle2 = textTitle2;
        this.textTitle3 = textTitle3;
        this.textTitle4 = textTitle4;
        this.textTitle5 = textTitle5;
        this.arrowIcon = arrowIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The ConstraintLayout root is returned, not progressContainer, so callers attach the
        // whole view.
        return this.rootLayout;
    }
}
