/*
 * Gives typed access to the home filter layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. The layout holds a confirm button, a reset text, and two filter rows, each
 * with its own arrow image and title text. inflate creates the tree and calls bind. bind resolves
 * the eight ids in a fixed, non-alphabetical order and throws at the first one that is absent.
 * Each field is filled from the id with the matching name.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentHomeFilterBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView arrowImage1;

    @NonNull
    public final AppCompatImageView arrowImage2;

    @NonNull
    public final ProgressButton confirmButton;

    @NonNull
    public final LinearLayout filterLayout1;

    @NonNull
    public final LinearLayout filterLayout2;

    @NonNull
    public final TextView resetText;

    /**
     * A LinearLayout, so getRoot and bind use this type and never ConstraintLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText1;

    @NonNull
    public final TextView titleText2;

    /**
     * The parameter order matches bind's lookup order, with the root first.
     */
    public FragmentHomeFilterBinding(@NonNull LinearLayout rootLayout, @NonNull ProgressButton confirmButton, @NonNull TextView resetText, @NonNull AppCompatImageView arrowImage1, @NonNull AppCompatImageView arrowImage2, @NonNull LinearLayout filterLayout1, @NonNull LinearLayout filterLayout2, @NonNull TextView titleText1, @NonNull TextView titleText2) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.resetText = resetText;
        this.arrowImage1 = arrowImage1;
        this.arrowImage2 = arrowImage2;
        this.filterLayout1 = filterLayout1;
        this.filterLayout2 = filterLayout2;
        this.titleText1 = titleText1;
        this.titleText2 = titleText2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout root between two nested begin/end trace pairs, both under the
        // same label.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/FragmentHomeFilterBinding");
        LinearLayout linearLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/FragmentHomeFilterBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/FragmentHomeFilterBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/FragmentHomeFilterBinding");
        return linearLayout;
    }

    @NonNull
    public static FragmentHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build matching layout params without attaching; the
        // attach waits for the flag.
        View root = inflater.inflate(R.layout.fragment_home_filter, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFilterBinding bind(@NonNull View rootView) {
        int id;
        // The order runs confirm_button, reset_text, arrow_image1, arrow_image2, filter_layout1,
        // filter_layout2, title_text1, title_text2; if reset_text and title_text2 are both absent,
        // the break leaves id at reset_text and only that one is reported.
        missingId: {
            id = R.id.confirm_button;
            // The result is cast to ProgressButton on assignment, so a view of another class under
            // confirm_button throws ClassCastException.
            ProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.reset_text;
            TextView resetText = ViewBindings.findChildViewById(rootView, id);
            if (resetText == null) {
                break missingId;
            }

            id = R.id.arrow_image1;
            AppCompatImageView arrowImage1 = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage1 == null) {
                break missingId;
            }

            id = R.id.arrow_image2;
            AppCompatImageView arrowImage2 = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage2 == null) {
                break missingId;
            }

            id = R.id.filter_layout1;
            LinearLayout filterLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout1 == null) {
                break missingId;
            }

            id = R.id.filter_layout2;
            LinearLayout filterLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout2 == null) {
                break missingId;
            }

            id = R.id.title_text1;
            TextView titleText1 = ViewBindings.findChildViewById(rootView, id);
            if (titleText1 == null) {
                break missingId;
            }

            id = R.id.title_text2;
            TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
            if (titleText2 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; a ConstraintLayout root
            // would throw ClassCastException here.
            return new FragmentHomeFilterBinding((LinearLayout) rootView, confirmButton, resetText, arrowImage1, arrowImage2, filterLayout1, filterLayout2, titleText1, titleText2);
        }
        // Resolves the id left by the break into its resource name, such as one ending in
        // id/reset_text, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
