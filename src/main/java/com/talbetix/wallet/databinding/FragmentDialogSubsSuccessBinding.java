/*
 * Binds the fragment_dialog_subs_success layout, keeping the root and all six child views it
 * finds. bind searches the ids cardView, close, logo, gradient_color_text_view, tv_desc and tv_ok
 * in that order, and gives up at the first absent one with a NullPointerException naming it.
 * Either inflate variant builds the tree and then runs bind, so neither returns an instance unless
 * every lookup succeeded.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentDialogSubsSuccessBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Comes from id cardView; in this layout that id must belong to a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Comes from id close.
     */
    @NonNull
    public final AppCompatImageView statusIcon;

    /**
     * Comes from id logo.
     */
    @NonNull
    public final ImageView backgroundImage;

    /**
     * Comes from id gradient_color_text_view.
     */
    @NonNull
    public final GradientColorTextView titleText;

    /**
     * Comes from id tv_desc.
     */
    @NonNull
    public final TextView messageText;

    /**
     * Comes from id tv_ok.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * The arguments after the root map to fields one to one, in order.
     */
    public FragmentDialogSubsSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView, @NonNull GradientColorTextView gradientColorTextView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = rootView;
        this.contentLayout = constraintLayout;
        this.statusIcon = appCompatImageView;
        this.backgroundImage = imageView;
        this.titleText = gradientColorTextView;
        this.messageText = textView;
        this.subtitleText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentDialogSubsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogSubsSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only informs inflation; adding the view to the parent is a separate step
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dialog_subs_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogSubsSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order the constructor expects. A failed lookup leaves id on that
        // view, which then names it in the exception.
        missingId: {
            id = R.id.cardView;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.gradient_color_text_view;
            GradientColorTextView gradientColorTextView = ViewBindings.findChildViewById(rootView, id);
            if (gradientColorTextView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose root is of another class
            // throws ClassCastException here.
            return new FragmentDialogSubsSuccessBinding((ConstraintLayout) rootView, constraintLayout, appCompatImageView, imageView, gradientColorTextView, textView, textView2);
        }
        // Reached only through a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
