/*
 * Binds the valri_lor_fragment_customize layout: a ConstraintLayout root with a TextView under
 * rl_add, a SweetSimpleRecyclerView under ssrv and a TextView under tv_save. bind looks these up
 * in order and passes them to the constructor. The constructor stores the first text as titleText
 * and add, and the second as footerText and save. inflate always finishes in bind, so a missing
 * child surfaces there as a NullPointerException naming its ID.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.rvs.SweetSimpleRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ValriLorFragmentCustomizeBinding implements ViewBinding {

    @NonNull
    public final TextView footerText;

    @NonNull
    public final SweetSimpleRecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Both TextView parameters have the same type. The first becomes titleText and the second
     * footerText, so swapping them compiles silently.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final TextView add;
    @NonNull
    public final TextView save;

    public ValriLorFragmentCustomizeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull SweetSimpleRecyclerView sweetSimpleRecyclerView, @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.recyclerView = sweetSimpleRecyclerView;
        this.footerText = textView2;
        // These copies must come after the assignments above, because the compiler rejects reading
        // titleText or footerText by simple name before they are set.
        this.add = titleText;
        this.save = footerText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ValriLorFragmentCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValriLorFragmentCustomizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the detached root is added to parent, which must therefore
        // be non-null.
        View root = inflater.inflate(R.layout.valri_lor_fragment_customize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValriLorFragmentCustomizeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rl_add;
            // rl_add is looked up as a TextView; the generic return is cast at this assignment, so
            // a view of another type throws ClassCastException here.
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.ssrv;
            SweetSimpleRecyclerView sweetSimpleRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sweetSimpleRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_save;
            // If only tv_save is absent, id holds tv_save at the break and the exception names it.
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            return new ValriLorFragmentCustomizeBinding((ConstraintLayout) rootView, textView, sweetSimpleRecyclerView, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
