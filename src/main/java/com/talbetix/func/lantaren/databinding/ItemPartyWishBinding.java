package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 派对心愿 item 视图绑定类。
 */
public final class ItemPartyWishBinding implements ViewBinding {

    /**
     * Has no bind(). The constructor order is icon, divider, title, content, which differs from
     * the field order.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    public ItemPartyWishBinding(@NonNull FrameLayout rootLayout,
            @NonNull ImageView iconImage,
            @NonNull View dividerView,
            @NonNull TextView titleText,
            @NonNull TextView contentText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
