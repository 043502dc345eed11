package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.ui.widget.FilterSettingView;

/**
 * Holds the views of the message filter dialog: eight filter setting rows, two images, three
 * dividers and two side containers.
 */
public final class BottomDialogMessageFilterBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat containerLeft;

    @NonNull
    public final LinearLayoutCompat containerRight;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final FilterSettingView filterSettingEighth;

    @NonNull
    public final FilterSettingView filterSettingFifth;

    @NonNull
    public final FilterSettingView filterSettingFirst;

    @NonNull
    public final FilterSettingView filterSettingFourth;

    @NonNull
    public final FilterSettingView filterSettingSecond;

    @NonNull
    public final FilterSettingView filterSettingSeventh;

    @NonNull
    public final FilterSettingView filterSettingSixth;

    @NonNull
    public final FilterSettingView filterSettingThird;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field order, so a caller must pass views by position
     * exactly as listed; a swap between same-typed parameters would still compile.
     */
    public BottomDialogMessageFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull FilterSettingView filterSettingFirst, @NonNull FilterSettingView filterSettingSecond, @NonNull FilterSettingView filterSettingThird, @NonNull FilterSettingView filterSettingFourth, 
    @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo, @NonNull View dividerTop, @NonNull FilterSettingView filterSettingFifth, @NonNull FilterSettingView filterSettingSixth, @NonNull FilterSettingView filterSettingSeventh, @NonNull FilterSettingView filterSettingEighth, 
    @NonNull View dividerMiddle, @NonNull View dividerBottom, @NonNull LinearLayoutCompat containerLeft, @NonNull LinearLayoutCompat containerRight, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.filterSettingFirst = filterSettingFirst;
        this.filterSettingSecond = filterSettingSecond;
        this.filterSettingThird = filterSettingThird;
        this.filterSettingFourth = filterSettingFourth;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.dividerTop = dividerTop;
        this.filterSettingFifth = filterSettingFifth;
        this.filterSettingSixth = filterSettingSixth;
        this.filterSettingSeventh = filterSettingSeventh;
        this.filterSettingEighth = filterSettingEighth;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.containerLeft = containerLeft;
        this.containerRight = containerRight;
        this.titleText = titleText;
    }

    /**
     * Returns the ConstraintLayout passed in as rootView, which is the view to attach or show.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
