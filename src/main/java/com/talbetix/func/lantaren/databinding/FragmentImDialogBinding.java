package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds direct references to the views of the message dialog: an image, a title and a pager of
 * pages.
 */
public final class FragmentImDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The image view comes before the title and the pager; keep this order when constructing.
     */
    public FragmentImDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull ViewPager2 viewPager2) {
        this.container = constraintLayout;
        this.imageView = appCompatImageView;
        this.titleView = textView;
        this.viewPager = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The constraint layout is the root that lays out the header and the pager.
        return this.container;
    }
}
