/*
 * Binds the valri_lor_fragment_recommend layout, whose ConstraintLayout root holds one
 * SweetSimpleRecyclerView under sweet_simple_recycler_view. Both inflate overloads inflate the
 * layout and call bind. bind returns the binding when the list is present and otherwise throws a
 * NullPointerException naming that ID.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.rvs.SweetSimpleRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ValriLorFragmentRecommendBinding implements ViewBinding {

    @NonNull
    public final SweetSimpleRecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ValriLorFragmentRecommendBinding(@NonNull ConstraintLayout constraintLayout, @NonNull SweetSimpleRecyclerView sweetSimpleRecyclerView) {
        this.rootLayout = constraintLayout;
        this.recyclerView = sweetSimpleRecyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ValriLorFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValriLorFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attachment happens afterwards through
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.valri_lor_fragment_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValriLorFragmentRecommendBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup runs here, but the labeled block keeps the same shape as the other
        // bindings: a null result breaks to the shared throw.
        missingId: {
            id = R.id.sweet_simple_recycler_view;
            SweetSimpleRecyclerView sweetSimpleRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sweetSimpleRecyclerView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after the list is found, so a missing list
            // is reported first.
            return new ValriLorFragmentRecommendBinding((ConstraintLayout) rootView, sweetSimpleRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
