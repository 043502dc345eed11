package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the room effect fragment. Unlike the other bindings here, the outer view is a
 * NestedScrollView and rootLayout is the ConstraintLayout nested inside it.
 */
public final class FragmentRoomEffectBinding implements ViewBinding {
    /**
     * scrollView is the true root that getRoot returns; attach this view, not rootLayout.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageViewFirst;
    @NonNull
    public final AppCompatImageView imageViewSecond;
    @NonNull
    public final AppCompatImageView imageViewThird;
    @NonNull
    public final AppCompatImageView imageViewFourth;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout linearLayoutA;
    @NonNull
    public final LinearLayout linearLayoutB;
    @NonNull
    public final LinearLayout linearLayoutC;
    @NonNull
    public final LinearLayout linearLayoutD;
    @NonNull
    public final LinearLayout linearLayoutE;
    @NonNull
    public final LinearLayout linearLayoutF;
    @NonNull
    public final LinearLayout linearLayoutG;
    @NonNull
    public final LinearLayout linearLayoutH;
    @NonNull
    public final LinearLayout linearLayoutI;
    @NonNull
    public final LinearLayout linearLayoutJ;
    @NonNull
    public final LinearLayout linearLayoutK;
    @NonNull
    public final LinearLayout linearLayoutL;
    @NonNull
    public final LinearLayout linearLayoutM;
    @NonNull
    public final LinearLayout linearLayoutN;
    @NonNull
    public final TextView titleText;

    /**
     * The first two arguments are the scroll view and then its inner ConstraintLayout. They are
     * followed by four image views, a divider, fourteen LinearLayouts from A to N and a title. A
     * shift anywhere in the LinearLayout run moves every later field onto the wrong view.
     */
    public FragmentRoomEffectBinding(@NonNull NestedScrollView scrollView, @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView imageViewFirst, @NonNull AppCompatImageView imageViewSecond, @NonNull AppCompatImageView imageViewThird, @NonNull AppCompatImageView imageViewFourth, @NonNull View dividerView, @NonNull LinearLayout linearLayoutA, @NonNull LinearLayout linearLayoutB, @NonNull LinearLayout linearLayoutC, @NonNull LinearLayout linearLayoutD, @NonNull LinearLayout linearLayoutE, @NonNull LinearLayout linearLayoutF, @NonNull LinearLayout linearLayoutG, @NonNull LinearLayout linearLayoutH, @NonNull LinearLayout linearLayoutI, @NonNull LinearLayout linearLayoutJ, @NonNull LinearLayout linearLayoutK, @NonNull LinearLayout linearLayoutL, @NonNull LinearLayout linearLayoutM, @NonNull LinearLayout linearLayoutN, @NonNull TextView titleText) {
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.imageViewFourth = imageViewFourth;
        this.dividerView = dividerView;
        this.linearLayoutA = linearLayoutA;
        this.linearLayoutB = linearLayoutB;
        this.linearLayoutC = linearLayoutC;
        this.linearLayoutD = linearLayoutD;
        this.linearLayoutE = linearLayoutE;
        this.linearLayoutF = linearLayoutF;
        this.linearLayoutG = linearLayoutG;
        this.linearLayoutH = linearLayoutH;
        this.linearLayoutI = linearLayoutI;
        this.linearLayoutJ = linearLayoutJ;
        this.linearLayoutK = linearLayoutK;
        this.linearLayoutL = linearLayoutL;
        this.linearLayoutM = linearLayoutM;
        this.linearLayoutN = linearLayoutN;
        this.titleText = titleText;
    }

    /**
     * Returns scrollView rather than rootLayout. Returning the inner layout would detach the
     * scroll container from the hierarchy the caller attaches.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return scrollView;
    }

}
