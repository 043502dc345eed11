/*
 * Binds the valri_lor_fragment_authority layout: a ConstraintLayout root with a LinearLayout under
 * ll_container, a ScrollView under sv and a TextView under tv_save. inflate creates the root, and
 * bind resolves the three children in that order, building the binding only if all exist. A null
 * lookup breaks to a single exit, which throws a NullPointerException with the resource name of
 * the ID in id.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ValriLorFragmentAuthorityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView titleText;

    /**
     * titleText is filled from tv_save and contentLayout from ll_container. The three child
     * parameters have unrelated types, so the compiler enforces their order.
     */
    public ValriLorFragmentAuthorityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull ScrollView scrollView, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
        this.contentLayout = linearLayout;
        this.scrollView = scrollView;
        this.titleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ValriLorFragmentAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValriLorFragmentAuthorityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, addView is called on parent, so parent must not be null in
        // that case.
        View root = inflater.inflate(R.layout.valri_lor_fragment_authority, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValriLorFragmentAuthorityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_container;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.sv;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Example: with ll_container and sv present but tv_save absent, id is tv_save when the
            // block is left, and that name ends the message.
            id = R.id.tv_save;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is the last step, after all lookups pass.
            return new ValriLorFragmentAuthorityBinding((ConstraintLayout) rootView, linearLayout, scrollView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
