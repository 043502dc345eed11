package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.GradientColorTextView;

/**
 * Holds direct references to one mic manager list page: a header, a title and count, a hint, and a
 * refreshable list inside a content column.
 */
public final class FragmentMicManagerListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final EffectsHeaderView headerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final GradientColorTextView titleText;

    /**
     * Two LinearLayouts come first and second: the root, then the inner content layout. Swapping
     * them would make getRoot return the inner column.
     */
    public FragmentMicManagerListBinding(@NonNull LinearLayout linearLayout, @NonNull EffectsHeaderView effectsHeaderView, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull GradientColorTextView gradientColorTextView, @NonNull TextView textView, @NonNull AppCompatTextView appCompatTextView) {
        this.container = linearLayout;
        this.headerView = effectsHeaderView;
        this.contentLayout = linearLayout2;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.titleText = gradientColorTextView;
        this.countText = textView;
        // The hint is an AppCompatTextView, while the count is a plain TextView.
        this.hintText = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The outer linear layout is the root, not the content layout.
        return this.container;
    }
}
