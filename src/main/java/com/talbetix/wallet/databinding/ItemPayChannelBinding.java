package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SweetImageView;

/**
 * Holds a nested RecyclerView inside each item alongside two image views and two labels.
 */
public final class ItemPayChannelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SweetImageView sweetImageView;

    @NonNull
    public final TextView textView1, textView2;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * recyclerView is passed between textView1 and textView2; both labels are TextViews, so
     * swapping them would compile.
     */
    public ItemPayChannelBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView, @NonNull SweetImageView sweetImageView, @NonNull TextView textView1, @NonNull RecyclerView recyclerView, @NonNull TextView textView2) {
        this.rootLayout = rootLayout; this.contentLayout=contentLayout;this.imageView=imageView;this.sweetImageView=sweetImageView;this.textView1=textView1;this.recyclerView=recyclerView;this.textView2=textView2;
    }

    @Override
    @NonNull
    public final View getRoot() { return rootLayout; }
}
