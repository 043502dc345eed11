/*
 * Binds the gift record list layout, a ConstraintLayout root holding a SweetSimpleRecyclerView
 * with id ssrv. bind looks that view up and returns the binding, or throws with the id's resource
 * name. The inflate overloads only produce the root and hand it to bind.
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

public final class FragmentGiftRecordListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    /**
     * Holds the view with id ssrv.
     */
    @NonNull
    public final SweetSimpleRecyclerView recyclerView;

    public FragmentGiftRecordListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull SweetSimpleRecyclerView sweetSimpleRecyclerView) {
        this.container = constraintLayout;
        this.recyclerView = sweetSimpleRecyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }

    @NonNull
    public static FragmentGiftRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_gift_record_list, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftRecordListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one lookup happens, so any failure here reports ssrv.
            id = R.id.ssrv;
            SweetSimpleRecyclerView sweetSimpleRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sweetSimpleRecyclerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentGiftRecordListBinding((ConstraintLayout) rootView, sweetSimpleRecyclerView);
        }
        // getResourceName renders the id as package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
