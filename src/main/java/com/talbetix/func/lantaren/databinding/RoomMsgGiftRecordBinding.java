package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a gift record row, holding the gift image, name and count inside a LinearLayout
 * root.
 */
public final class RoomMsgGiftRecordBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView giftImage;
    @NonNull
    public final TextView giftCountText;
    @NonNull
    public final TextView giftNameText;
    @NonNull
    public final LinearLayout root;

    /**
     * The name comes before the count here, although the fields declare the count first.
     */
    public RoomMsgGiftRecordBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatImageView giftImage,
            @NonNull TextView giftNameText,
            @NonNull TextView giftCountText) {
        this.root = root;
        this.giftImage = giftImage;
        this.giftNameText = giftNameText;
        this.giftCountText = giftCountText;
    }

    /**
     * Returns the LinearLayout passed as root.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
