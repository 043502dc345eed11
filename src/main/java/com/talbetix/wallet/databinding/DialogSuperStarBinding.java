package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogSuperStarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    /**
     * The FrameLayout and ImageView arguments are accepted but not kept as fields.
     */
    public DialogSuperStarBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootLayout = rootView;
        this.contentLayout = constraintLayout;
        this.titleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The root is the layout passed as the first constructor argument.
        return rootLayout;
    }
}
