package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a list with a single label.
 */
public final class FragmentPayChannelWeekMonthBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * textView comes first here, before rootLayout, unlike the other bindings in this package.
     */
    public FragmentPayChannelWeekMonthBinding(@NonNull TextView textView, @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout; this.recyclerView = recyclerView; this.textView=textView;
    }

    @Override
    @NonNull
    public final View getRoot() { return rootLayout; }
}
