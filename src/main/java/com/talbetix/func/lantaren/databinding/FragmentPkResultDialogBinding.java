/*
 * Gives typed access to the PK result dialog layout: eight included seat layouts, two images, two
 * texts and four plain views under a ConstraintLayout root. inflate builds the view tree and
 * passes it to bind. bind finds each seat's root by id and binds it through
 * PkResultSeatItemBinding, then checks the remaining eight ids. The first id not found stops
 * binding with a NullPointerException that names it.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentPkResultDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Eight seat bindings, from seat_one_binding through seat_eight_binding, in order. Each wraps
     * its own subtree, so views inside a seat are reached through that seat's binding, not through
     * this class.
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
    /**
     * The four dividers are typed as plain View, from divider_first through divider_fourth.
     */
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final View dividerSecond;
    @NonNull
    public final View dividerThird;
    @NonNull
    public final View dividerFourth;

    /**
     * Seventeen positional parameters: the eight seats share one type and the four dividers share
     * another, so a swap within either run still compiles but moves a seat or divider onto the
     * wrong field.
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
        // Returns the ConstraintLayout root, not any seat's root.
        return rootLayout;
    }

    @NonNull
    public static FragmentPkResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPkResultDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root while attachToRoot stays false.
        View root = inflater.inflate(R.layout.fragment_pk_result_dialog, parent, false);
        // When true, parent is used directly, so it must be provided.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPkResultDialogBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: every break skips the return and leaves id on the view that was missing.
        missingId: {
            // Each seat is found as a plain View, the root of its included layout, and bound
            // before the next seat's id is checked.
            id = R.id.seat_one_binding;
            View seatOneBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (seatOneBindingRoot == null) {
                break missingId;
            }
            // Example: if seats one to five are found but seat_six_binding is not, five seat
            // bindings are created, id becomes R.id.seat_six_binding, and the call then throws
            // with that name.
            PkResultSeatItemBinding seatOneBinding = PkResultSeatItemBinding.bind(seatOneBindingRoot);

            id = R.id.seat_two_binding;
            View seatTwoBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (seatTwoBindingRoot == null) {
                break missingId;
            }
            PkResultSeatItemBinding seatTwoBinding = PkResultSeatItemBinding.bind(seatTwoBindingRoot);

            id = R.id.seat_three_binding;
            View seatThreeBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (seatThreeBindingRoot == null) {
                break missingId;
            }
            PkResultSeatItemBinding seatThreeBinding = PkResultSeatItemBinding.bind(seatThreeBindingRoot);

            id = R.id.seat_four_binding;
            View seatFourBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (seatFourBindingRoot == null) {
                break missingId;
            }
            PkResultSeatItemBinding seatFourBinding = PkResultSeatItemBinding.bind(seatFourBindingRoot);

            id = R.id.seat_five_binding;
            View seatFiveBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (seatFiveBindingRoot == null) {
                break missingId;
            }
            PkResultSeatItemBinding seatFiveBinding = PkResultSeatItemBinding.bind(seatFiveBindingRoot);

            id = R.id.seat_six_binding;
            View seatSixBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (seatSixBindingRoot == null) {
                break missingId;
            }
            PkResultSeatItemBinding seatSixBinding = PkResultSeatItemBinding.bind(seatSixBindingRoot);

            id = R.id.seat_seven_binding;
            View seatSevenBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (seatSevenBindingRoot == null) {
                break missingId;
            }
            PkResultSeatItemBinding seatSevenBinding = PkResultSeatItemBinding.bind(seatSevenBindingRoot);

            id = R.id.seat_eight_binding;
            View seatEightBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (seatEightBindingRoot == null) {
                break missingId;
            }
            PkResultSeatItemBinding seatEightBinding = PkResultSeatItemBinding.bind(seatEightBindingRoot);

            // After the seats come the images, texts and dividers, checked in the same order as
            // the constructor parameters.
            id = R.id.image_view_first;
            AppCompatImageView imageViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFirst == null) {
                break missingId;
            }

            id = R.id.image_view_second;
            AppCompatImageView imageViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSecond == null) {
                break missingId;
            }

            id = R.id.text_view_first;
            TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (textViewFirst == null) {
                break missingId;
            }

            id = R.id.text_view_second;
            TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (textViewSecond == null) {
                break missingId;
            }

            id = R.id.divider_first;
            View dividerFirst = ViewBindings.findChildViewById(rootView, id);
            if (dividerFirst == null) {
                break missingId;
            }

            id = R.id.divider_second;
            View dividerSecond = ViewBindings.findChildViewById(rootView, id);
            if (dividerSecond == null) {
                break missingId;
            }

            id = R.id.divider_third;
            View dividerThird = ViewBindings.findChildViewById(rootView, id);
            if (dividerThird == null) {
                break missingId;
            }

            id = R.id.divider_fourth;
            View dividerFourth = ViewBindings.findChildViewById(rootView, id);
            if (dividerFourth == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new FragmentPkResultDialogBinding((ConstraintLayout) rootView, seatOneBinding, seatTwoBinding, seatThreeBinding, seatFourBinding, seatFiveBinding, seatSixBinding, seatSevenBinding, seatEightBinding, imageViewFirst, imageViewSecond, textViewFirst, textViewSecond, dividerFirst, dividerSecond, dividerThird, dividerFourth);
        }
        // Converts the failing id into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
