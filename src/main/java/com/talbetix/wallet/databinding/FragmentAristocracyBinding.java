package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.ProgressButton;
import com.talbetix.wallet.ui.HorizontalRecyclerView;

/**
 * Binding with a ProgressButton, an image, a HorizontalRecyclerView and two labels under a
 * ConstraintLayout root.
 */
public final class FragmentAristocracyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressButton progressButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final HorizontalRecyclerView recyclerView;

    @NonNull
    public final TextView textView1, textView2;

    /**
     * imageView comes before recyclerView here but is assigned after it; the order of assignments
     * has no effect because each field is set exactly once.
     */
    public FragmentAristocracyBinding(@NonNull ConstraintLayout rootLayout, @NonNull ProgressButton progressButton, @NonNull ImageView imageView, @NonNull HorizontalRecyclerView recyclerView, @NonNull TextView textView1, @NonNull TextView textView2) {
        this.rootLayout = rootLayout;
        this.progressButton= progressButton;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;

    }

    /**
     * Returns the ConstraintLayout root, not the recycler or button.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
