package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSuperStarPrivilegeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView valueText;

    /**
     * Arguments are kept in order: the first ImageView is the icon and the second is the arrow,
     * then the name and value TextViews.
     */
    public ItemSuperStarPrivilegeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = rootView;
        this.iconImage = imageView;
        this.arrowImage = imageView2;
        this.nameText = textView;
        this.valueText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
