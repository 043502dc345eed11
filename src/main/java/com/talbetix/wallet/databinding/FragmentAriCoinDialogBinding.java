package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * textView2 is an AppCompatTextView while textView1 and textView3 are plain TextViews, so the
 * middle one has its own type.
 */
public final class FragmentAriCoinDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView textView1, textView3;


    @NonNull
    public final AppCompatTextView textView2;
    /**
     * Arguments alternate by type; textView2 sits between textView1 and textView3 because of its
     * AppCompatTextView type.
     */
    public FragmentAriCoinDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView imageView, @NonNull TextView textView1, @NonNull AppCompatTextView textView2, @NonNull TextView textView3) {
        this.rootLayout = rootLayout; this.imageView=imageView;this.textView1=textView1;this.textView2=textView2;this.textView3=textView3;
    }
    @NonNull
    @Override
    public final View getRoot() { return rootLayout; }
}
