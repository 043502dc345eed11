package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds ten member seat bindings, two grids and two pick icons under one ConstraintLayout root.
 */
public final class WidgetPkMemberPickBinding implements ViewBinding {
    @NonNull
    public final GridLayout gridLayout1;
    @NonNull
    public final GridLayout gridLayout2;
    @NonNull
    public final AppCompatImageView pickIcon1;
    @NonNull
    public final AppCompatImageView pickIcon2;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat1;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat2;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat3;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat4;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat5;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat6;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat7;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat8;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat9;
    @NonNull
    public final MemberPickSeatItemBinding memberSeat10;

    /**
     * Arguments are positional and many share a type: nine seats come first, then both grids, then
     * seat ten, then the icons, so a misordered call still compiles but swaps views.
     */
    public WidgetPkMemberPickBinding(@NonNull ConstraintLayout rootLayout, @NonNull MemberPickSeatItemBinding memberSeat1, @NonNull MemberPickSeatItemBinding memberSeat2, @NonNull MemberPickSeatItemBinding memberSeat3, @NonNull MemberPickSeatItemBinding memberSeat4, @NonNull MemberPickSeatItemBinding memberSeat5, @NonNull MemberPickSeatItemBinding memberSeat6, @NonNull MemberPickSeatItemBinding memberSeat7, @NonNull MemberPickSeatItemBinding memberSeat8, @NonNull MemberPickSeatItemBinding memberSeat9, @NonNull GridLayout gridLayout1, @NonNull GridLayout gridLayout2, @NonNull MemberPickSeatItemBinding memberSeat10, @NonNull AppCompatImageView pickIcon1, @NonNull AppCompatImageView pickIcon2) {
        this.rootLayout = rootLayout;
        this.memberSeat1 = memberSeat1;
        this.memberSeat2 = memberSeat2;
        this.memberSeat3 = memberSeat3;
        this.memberSeat4 = memberSeat4;
        this.memberSeat5 = memberSeat5;
        this.memberSeat6 = memberSeat6;
        this.memberSeat7 = memberSeat7;
        this.memberSeat8 = memberSeat8;
        this.memberSeat9 = memberSeat9;
        this.gridLayout1 = gridLayout1;
        this.gridLayout2 = gridLayout2;
        // Seat ten is assigned after the grids because that is its place in the argument list, not
        // because of any ordering need.
        this.memberSeat10 = memberSeat10;
        this.pickIcon1 = pickIcon1;
        this.pickIcon2 = pickIcon2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
