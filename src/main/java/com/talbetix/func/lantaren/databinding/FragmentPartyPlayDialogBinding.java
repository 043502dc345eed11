package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.widget.SweetBarrageView;

/**
 * Binding for the party play dialog. Besides the root it holds a second ConstraintLayout,
 * constraintContainer, so the two must not be confused when changing layout params.
 */
public final class FragmentPartyPlayDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout linearLayoutTop;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout constraintContainer;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatImageView imageViewAlt;
    @NonNull
    public final LinearLayout linearLayoutBottom;
    @NonNull
    public final ProgressBar progressBarFirst;
    @NonNull
    public final ProgressBar progressBarSecond;
    @NonNull
    public final SweetBarrageView barrageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final TextView textViewThird;
    @NonNull
    public final TextView textViewFourth;
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final View dividerSecond;

    /**
     * Seventeen positional arguments with many repeated types: two ProgressBars, four TextViews,
     * two Views and two AppCompatImageViews. Their order decides which view each field points to.
     */
    public FragmentPartyPlayDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout linearLayoutTop, @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout constraintContainer, @NonNull ImageView iconImage, @NonNull AppCompatImageView imageViewAlt, @NonNull LinearLayout linearLayoutBottom, @NonNull ProgressBar progressBarFirst, @NonNull ProgressBar progressBarSecond, @NonNull SweetBarrageView barrageView, @NonNull RecyclerView recyclerView, @NonNull TextView textViewFirst, @NonNull TextView textViewSecond, @NonNull TextView textViewThird, @NonNull TextView textViewFourth, @NonNull View dividerFirst, @NonNull View dividerSecond) {
        this.rootLayout = rootLayout;
        this.linearLayoutTop = linearLayoutTop;
        this.imageView = imageView;
        this.constraintContainer = constraintContainer;
        this.iconImage = iconImage;
        this.imageViewAlt = imageViewAlt;
        this.linearLayoutBottom = linearLayoutBottom;
        this.progressBarFirst = progressBarFirst;
        this.progressBarSecond = progressBarSecond;
        this.barrageView = barrageView;
        this.recyclerView = recyclerView;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
    }

    /**
     * The root is the outer ConstraintLayout, rootLayout, not constraintContainer.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
