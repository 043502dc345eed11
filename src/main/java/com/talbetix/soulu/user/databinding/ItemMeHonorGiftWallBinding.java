package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binds the gift wall section. Three of its views are ConstraintLayouts: the root, the container
 * and the empty-state layout.
 */
public final class ItemMeHonorGiftWallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout giftWallContainer;

    @NonNull
    public final LinearLayout giftWallRow;

    @NonNull
    public final RecyclerView giftWallList;

    @NonNull
    public final ConstraintLayout giftWallEmpty;

    @NonNull
    public final TextView giftWallTitle;

    @NonNull
    public final TextView giftWallCount;

    @NonNull
    public final View giftWallDivider;

    /**
     * The three ConstraintLayout parameters map in order to root, container and empty state. The
     * two TextViews map to title, then count. Argument order alone decides which view is which.
     */
    public ItemMeHonorGiftWallBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout constraintLayout3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootLayout = constraintLayout;
        this.giftWallContainer = constraintLayout2;
        this.giftWallRow = linearLayout;
        this.giftWallList = recyclerView;
        this.giftWallEmpty = constraintLayout3;
        this.giftWallTitle = textView;
        this.giftWallCount = textView2;
        this.giftWallDivider = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Opens an outer span that encloses getRootLayout's own span of the same label. Calling
        // getRootLayout directly produces only the inner one.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorGiftWallBinding");
        ConstraintLayout rootLayout2 = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorGiftWallBinding");
        return rootLayout2;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        // This span is what a direct caller of getRootLayout sees. It must begin and end around
        // the field read so it stays balanced.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorGiftWallBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorGiftWallBinding");
        return constraintLayout;
    }
}
