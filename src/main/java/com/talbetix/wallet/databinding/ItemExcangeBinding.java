package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Despite the field name, the first argument is linearLayout and the root is passed last.
 */
public final class ItemExcangeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView1, textView2;

    public ItemExcangeBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.linearLayout = linearLayout;
    }

    /**
     * Returns the ConstraintLayout passed as the fourth argument.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
