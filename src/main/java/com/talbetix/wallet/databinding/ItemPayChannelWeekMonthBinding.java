package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the week/month pay channel item: a ConstraintLayout root holding one image.
 */
public final class ItemPayChannelWeekMonthBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Both views must be non-null; no lookup or validation happens here.
     */
    public ItemPayChannelWeekMonthBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
