/*
 * Binds the fragment_dialog_privileges layout into typed fields. bind looks up eight child ids in
 * a fixed order and stops at the first missing one, throwing a NullPointerException whose message
 * carries that id's resource name; inflate creates the view tree and then delegates to bind. Five
 * of the children it finds, plus the root, end up in fields. The field names differ from the ids,
 * so renaming an id in the layout means updating the matching lookup here.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.soulu.common.widget.SvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentDialogPrivilegesBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under id close.
     */
    @NonNull
    public final ImageView badgeImage;

    /**
     * Found under id iv_pic.
     */
    @NonNull
    public final SvgaView svgaView;

    /**
     * Found under id logo.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Found under id name.
     */
    @NonNull
    public final GradientColorTextView titleText;

    /**
     * Found under id tv_desc.
     */
    @NonNull
    public final TextView descriptionText;

    /**
     * Of the nine arguments, cardView, constraintLayout and imageView2 are not kept; imageView
     * becomes badgeImage and imageView3 becomes iconImage.
     */
    public FragmentDialogPrivilegesBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView2, @NonNull SvgaView svgaView, @NonNull ImageView imageView3, @NonNull GradientColorTextView gradientColorTextView, @NonNull TextView textView) {
        this.rootLayout = rootView;
        this.badgeImage = imageView;
        this.svgaView = svgaView;
        this.iconImage = imageView3;
        this.titleText = gradientColorTextView;
        this.descriptionText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentDialogPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. Attaching happens only below and only when requested, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_dialog_privileges, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogPrivilegesBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id set to
        // the view that was not found.
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            // findChildViewById returns the view cast to the variable's type, so a view with this
            // id but of another class fails with ClassCastException here rather than with the
            // missing-id error.
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.name;
            GradientColorTextView gradientColorTextView = ViewBindings.findChildViewById(rootView, id);
            if (gradientColorTextView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout for this cast to succeed.
            return new FragmentDialogPrivilegesBinding((ConstraintLayout) rootView, cardView, imageView, constraintLayout, imageView2, svgaView, imageView3, gradientColorTextView, textView);
        }
        // getResourceName gives the id in package:type/name form, and that text becomes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
