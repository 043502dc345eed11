package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binds a single gift wall cell showing an icon, a frame, a name and a count.
 */
public final class ItemMeHonorGiftWallNormalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final FrameLayout giftFrame;

    @NonNull
    public final TextView giftName;

    @NonNull
    public final TextView giftCount;

    /**
     * The first TextView is giftName and the second is giftCount. Because both share a type,
     * passing them swapped would show the count where the name belongs.
     */
    public ItemMeHonorGiftWallNormalBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.giftIcon = imageView;
        this.giftFrame = frameLayout;
        this.giftName = textView;
        this.giftCount = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // The doubled begin and end calls form two nested spans with one label. They must be kept
        // in matching pairs.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorGiftWallNormalBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorGiftWallNormalBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorGiftWallNormalBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorGiftWallNormalBinding");
        return this.rootLayout;
    }
}
