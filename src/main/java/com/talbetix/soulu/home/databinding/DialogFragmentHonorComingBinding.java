/*
 * Gives typed access to the honor dialog layout: a title, an image, a shimmer image, a description
 * and a button text under a ConstraintLayout root. Instances come from bind, either directly on an
 * existing tree or through inflate, which creates the tree first and then calls bind. bind checks
 * title_text, honor_image, shimmer_image, desc_text and button_text in that order and throws on
 * the first one that is missing. Here each field is filled from the id with the matching name.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.ShimmerImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogFragmentHonorComingBinding implements ViewBinding {

    @NonNull
    public final TextView buttonText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView honorImage;

    @NonNull
    public final ShimmerImageView shimmerImage;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order follows bind's lookup order, with the root first.
     */
    public DialogFragmentHonorComingBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull ImageView honorImage, @NonNull ShimmerImageView shimmerImage, @NonNull TextView descText, @NonNull TextView buttonText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.honorImage = honorImage;
        this.shimmerImage = shimmerImage;
        this.descText = descText;
        this.buttonText = buttonText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the stored root inside two nested trace begin/end pairs that share one label.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentHonorComingBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentHonorComingBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentHonorComingBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentHonorComingBinding");
        return constraintLayout;
    }

    @NonNull
    public static DialogFragmentHonorComingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentHonorComingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the attachToParent flag is applied by the explicit
        // addView below.
        View root = inflater.inflate(R.layout.dialog_fragment_honor_coming, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentHonorComingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves the failing id in it; if desc_text is
        // absent, the three views already found are dropped and id equals desc_text.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.honor_image;
            ImageView honorImage = ViewBindings.findChildViewById(rootView, id);
            if (honorImage == null) {
                break missingId;
            }

            id = R.id.shimmer_image;
            // The lookup result is cast to ShimmerImageView on assignment, so a view of another
            // class under shimmer_image throws ClassCastException instead of returning null.
            ShimmerImageView shimmerImage = ViewBindings.findChildViewById(rootView, id);
            if (shimmerImage == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.button_text;
            TextView buttonText = ViewBindings.findChildViewById(rootView, id);
            if (buttonText == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the root cast requires a
            // ConstraintLayout at the top of the layout.
            return new DialogFragmentHonorComingBinding((ConstraintLayout) rootView, titleText, honorImage, shimmerImage, descText, buttonText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException is used, so callers are not forced to catch it and a
        // missing view ends the call at once.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
