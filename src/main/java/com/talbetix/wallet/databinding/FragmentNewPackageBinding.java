package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * textView2 and textView3 are AppCompatTextViews while textView1, 4, 5 and 6 are plain TextViews;
 * divider is kept as a bare View.
 */
public final class FragmentNewPackageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatTextView textView2, textView3;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView1, textView4, textView5, textView6;

    @NonNull
    public final View divider;

    /**
     * imageView and frameLayout come right after textView1, ahead of textView2, in the argument
     * order.
     */
    public FragmentNewPackageBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView textView1, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull View divider) {
        this.rootLayout = rootLayout; this.frameLayout=frameLayout;this.imageView=imageView;this.textView1=textView1;this.textView2=textView2;this.textView3=textView3;this.textView4=textView4;this.textView5=textView5;this.textView6=textView6;this.divider=divider;
    }
    @NonNull
    @Override
    public final View getRoot() { return rootLayout; }
}
