package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.EffectsHeaderView;

/**
 * Holds a header view and four text views for a lucky-pan history row. Every view must be supplied
 * through the constructor.
 */
public final class ItemValriLorHisBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EffectsHeaderView headerView;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    public ItemValriLorHisBinding(@NonNull ConstraintLayout rootView, @NonNull EffectsHeaderView headerView, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
