package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Two RecyclerViews share a declaration, so recyclerView1 and recyclerView2 differ only by
 * argument position.
 */
public final class FragmentWalletBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView1, recyclerView2;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textView1, textView2, textView3, textView4;

    /**
     * Labels are spread between the other views in the argument list: textView1 second, textView2
     * after both lists, textView3 after contentLayout, textView4 last.
     */
    public FragmentWalletBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView textView1, @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2, @NonNull TextView textView2, @NonNull ConstraintLayout contentLayout, @NonNull TextView textView3, @NonNull ProgressBar progressBar, @NonNull TextView textView4) {
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.textView2 = textView2;
        this.contentLayout = contentLayout;
        this.textView3 = textView3;
        this.progressBar = progressBar;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
