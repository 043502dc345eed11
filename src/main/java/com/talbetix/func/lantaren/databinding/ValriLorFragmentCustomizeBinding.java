package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.rvs.SweetSimpleRecyclerView;

/**
 * Binding for the customize fragment: a title, a recycler list and a footer text.
 */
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
    public ValriLorFragmentCustomizeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull SweetSimpleRecyclerView sweetSimpleRecyclerView, @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.recyclerView = sweetSimpleRecyclerView;
        this.footerText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
