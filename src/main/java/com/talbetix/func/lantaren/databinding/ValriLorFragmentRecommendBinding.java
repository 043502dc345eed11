package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.rvs.SweetSimpleRecyclerView;

/**
 * Binding for the recommend fragment, holding only a recycler list under a ConstraintLayout root.
 */
public final class ValriLorFragmentRecommendBinding implements ViewBinding {

    @NonNull
    public final SweetSimpleRecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The root comes first, then the list.
     */
    public ValriLorFragmentRecommendBinding(@NonNull ConstraintLayout constraintLayout, @NonNull SweetSimpleRecyclerView sweetSimpleRecyclerView) {
        this.rootLayout = constraintLayout;
        this.recyclerView = sweetSimpleRecyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
