package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SweetImageView;

/**
 * Holds two ConstraintLayouts, two kinds of image view and four labels.
 */
public final class ItemGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SweetImageView sweetImageView;

    @NonNull
    public final TextView textView1, textView2 ,textView3, textView4;

    /**
     * sweetImageView sits between textView1 and textView2, and imageView sits between textView2
     * and textView3.
     */
    public ItemGiftBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull TextView textView1, @NonNull SweetImageView sweetImageView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootLayout = rootLayout;
        this.contentLayout=contentLayout;
        this.textView1 = textView1;
        this.sweetImageView =sweetImageView;
        this.textView2 = textView2;
        this.imageView=imageView;
        this.textView3=textView3;
        this.textView4=textView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
