package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.rvs.SweetSimpleRecyclerView;

/**
 * Holds direct references to a single gift record list page: a root and its recycler view.
 */
public final class FragmentGiftRecordListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final SweetSimpleRecyclerView recyclerView;

    /**
     * The recycler is the SweetSimpleRecyclerView widget, not a plain RecyclerView, so callers get
     * that widget's API.
     */
    public FragmentGiftRecordListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull SweetSimpleRecyclerView sweetSimpleRecyclerView) {
        this.container = constraintLayout;
        this.recyclerView = sweetSimpleRecyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }
}
