/*
 * Gives typed access to the party play dialog layout, whose root is a ConstraintLayout. inflate
 * builds the view tree and passes it to bind. bind checks sixteen ids in a fixed order, throws a
 * NullPointerException naming the first absent one, and otherwise calls the constructor with all
 * seventeen views. The constructor also searches for text_view_progress itself, and exposes the
 * recycler view a second time as rvBullets.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Fields are final and set once; rvBullets and textViewProgress are filled inside the constructor
 * rather than passed in.
 */
public final class FragmentPartyPlayDialogBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; this is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout linearLayoutTop;
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * A separate ConstraintLayout found by constraint_container, nested inside the root.
     */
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
    /**
     * Filled from barrage_view.
     */
    @NonNull
    public final SweetBarrageView barrageView;
    /**
     * Filled from recycler_view and also exposed as rvBullets.
     */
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
    // The same views under the names their callers read them by.
    @NonNull
    public final RecyclerView rvBullets;
    /**
     * Not a constructor parameter: the constructor searches rootLayout for text_view_progress, so
     * bind's missing-view check does not cover this field.
     */
    @NonNull
    public final TextView textViewProgress;


    /**
     * Stores each argument first, then sets the alias, then runs the one search. That search looks
     * under rootLayout, so it only sees views inside that tree.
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
        // The alias copies the reference, so rvBullets == recyclerView, and adapters or layout
        // managers set through either name apply to the same list.
        this.rvBullets = recyclerView;
        this.textViewProgress = ViewBindings.findChildViewById(rootLayout, R.id.text_view_progress);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root ConstraintLayout, not constraintContainer.
        return rootLayout;
    }

    @NonNull
    public static FragmentPartyPlayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so nothing is attached and no layout params come from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPartyPlayDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets LayoutInflater build layout params for the root even though attachToRoot is
        // false.
        View root = inflater.inflate(R.layout.fragment_party_play_dialog, parent, false);
        // parent is dereferenced when attachToParent is true, so it must be supplied in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPartyPlayDialogBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: break jumps past the return to the throw, with id still naming the view
        // that was missing.
        missingId: {
            id = R.id.linear_layout_top;
            LinearLayout linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTop == null) {
                break missingId;
            }

            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // This lookup finds the inner container; the outer root comes from the cast at the
            // end, not from any id.
            id = R.id.constraint_container;
            ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
            if (constraintContainer == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.image_view_alt;
            AppCompatImageView imageViewAlt = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAlt == null) {
                break missingId;
            }

            id = R.id.linear_layout_bottom;
            LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutBottom == null) {
                break missingId;
            }

            id = R.id.progress_bar_first;
            ProgressBar progressBarFirst = ViewBindings.findChildViewById(rootView, id);
            if (progressBarFirst == null) {
                break missingId;
            }

            id = R.id.progress_bar_second;
            ProgressBar progressBarSecond = ViewBindings.findChildViewById(rootView, id);
            if (progressBarSecond == null) {
                break missingId;
            }

            id = R.id.barrage_view;
            SweetBarrageView barrageView = ViewBindings.findChildViewById(rootView, id);
            if (barrageView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            id = R.id.text_view_third;
            TextView textViewThird = ViewBindings.findChildViewById(rootView, id);
            if (textViewThird == null) {
                break missingId;
            }

            id = R.id.text_view_fourth;
            TextView textViewFourth = ViewBindings.findChildViewById(rootView, id);
            if (textViewFourth == null) {
                break missingId;
            }

            // Both dividers are looked up as plain View, so any view type with these ids passes
            // the check.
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

            // Casting the root requires the layout's top view to be a ConstraintLayout.
            return new FragmentPartyPlayDialogBinding((ConstraintLayout) rootView, linearLayoutTop, imageView, constraintContainer, iconImage, imageViewAlt, linearLayoutBottom, progressBarFirst, progressBarSecond, barrageView, recyclerView, textViewFirst, textViewSecond, textViewThird, textViewFourth, dividerFirst, dividerSecond);
        }
        // Converts the failing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
