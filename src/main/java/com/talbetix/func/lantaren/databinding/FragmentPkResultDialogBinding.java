package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the PK result dialog, with eight seat slots that each reuse PkResultSeatItemBinding.
 */
public final class FragmentPkResultDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The seat bindings are numbered one to eight. Code that walks the seats by index must follow
     * this order, because all eight share one type and the compiler cannot catch a mix-up.
     */
    @NonNull
    public final PkResultSeatItemBinding seatOneBinding;
    @NonNull
    public final PkResultSeatItemBinding seatTwoBinding;
    @NonNull
    public final PkResultSeatItemBinding seatThreeBinding;
    @NonNull
    public final PkResultSeatItemBinding seatFourBinding;
    @NonNull
    public final PkResultSeatItemBinding seatFiveBinding;
    @NonNull
    public final PkResultSeatItemBinding seatSixBinding;
    @NonNull
    public final PkResultSeatItemBinding seatSevenBinding;
    @NonNull
    public final PkResultSeatItemBinding seatEightBinding;
    @NonNull
    public final AppCompatImageView imageViewFirst;
    @NonNull
    public final AppCompatImageView imageViewSecond;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final View dividerSecond;
    @NonNull
    public final View dividerThird;
    @NonNull
    public final View dividerFourth;

    /**
     * Seats, images, texts and four dividers are passed positionally; any reordering within a
     * same-typed run silently remaps the views.
     */
    public FragmentPkResultDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull PkResultSeatItemBinding seatOneBinding, @NonNull PkResultSeatItemBinding seatTwoBinding, @NonNull PkResultSeatItemBinding seatThreeBinding, @NonNull PkResultSeatItemBinding seatFourBinding, @NonNull PkResultSeatItemBinding seatFiveBinding, @NonNull PkResultSeatItemBinding seatSixBinding, @NonNull PkResultSeatItemBinding seatSevenBinding, @NonNull PkResultSeatItemBinding seatEightBinding, @NonNull AppCompatImageView imageViewFirst, @NonNull AppCompatImageView imageViewSecond, @NonNull TextView textViewFirst, @NonNull TextView textViewSecond, @NonNull View dividerFirst, @NonNull View dividerSecond, @NonNull View dividerThird, @NonNull View dividerFourth) {
        this.rootLayout = rootLayout;
        this.seatOneBinding = seatOneBinding;
        this.seatTwoBinding = seatTwoBinding;
        this.seatThreeBinding = seatThreeBinding;
        this.seatFourBinding = seatFourBinding;
        this.seatFiveBinding = seatFiveBinding;
        this.seatSixBinding = seatSixBinding;
        this.seatSevenBinding = seatSevenBinding;
        this.seatEightBinding = seatEightBinding;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.dividerFourth = dividerFourth;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
