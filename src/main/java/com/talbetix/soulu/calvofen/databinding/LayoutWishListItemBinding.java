package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.BgTextView;

/**
 * Binding for a wish list entry. tagView is a BgTextView, while countText, priceText and titleText
 * are plain TextViews.
 */
public final class LayoutWishListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final BgTextView tagView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView titleText;

    /**
     * firstImage/secondImage and the three TextViews are same-typed groups, so a swapped argument
     * still compiles and silently binds the wrong view.
     */
    public LayoutWishListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
                                     @NonNull ImageView secondImage, @NonNull BgTextView tagView, @NonNull TextView countText,
                                     @NonNull TextView priceText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.tagView = tagView;
        this.countText = countText;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The trace calls nest as begin, begin, end, end. The value returned is the rootView set
        // in the constructor.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListItemBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListItemBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListItemBinding");
        return constraintLayout;
    }
}
