package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.ui.widget.FilterSettingView;

/**
 * Holds the views of the room message manager dialog: two panels, four filter setting rows, four
 * images, five dividers and a message list.
 */
public final class BottomDialogRoomMessageManagerBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final View dividerFour;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final FilterSettingView filterSettingFirst;

    @NonNull
    public final FilterSettingView filterSettingFourth;

    @NonNull
    public final FilterSettingView filterSettingSecond;

    @NonNull
    public final FilterSettingView filterSettingThird;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatImageView imageFour;

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageThree;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final ConstraintLayout panelOne;

    @NonNull
    public final ConstraintLayout panelTwo;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Eleven parameters share the View, AppCompatImageView or FilterSettingView types, so a
     * misordered call compiles and binds the wrong view silently.
     */
    public BottomDialogRoomMessageManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo, @NonNull AppCompatImageView imageThree, @NonNull AppCompatImageView imageFour, 
    @NonNull ConstraintLayout panelOne, @NonNull ConstraintLayout panelTwo, @NonNull View dividerTop, @NonNull FilterSettingView filterSettingFirst, @NonNull FilterSettingView filterSettingSecond, @NonNull FilterSettingView filterSettingThird, @NonNull FilterSettingView filterSettingFourth, 
    @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree, @NonNull View dividerFour, @NonNull RecyclerView messageList, @NonNull LinearLayoutCompat container, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.dividerTop = dividerTop;
        this.filterSettingFirst = filterSettingFirst;
        this.filterSettingSecond = filterSettingSecond;
        this.filterSettingThird = filterSettingThird;
        this.filterSettingFourth = filterSettingFourth;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.messageList = messageList;
        this.container = container;
        this.titleText = titleText;
    }

    /**
     * Returns the rootView passed in, which is the view to attach or show.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
