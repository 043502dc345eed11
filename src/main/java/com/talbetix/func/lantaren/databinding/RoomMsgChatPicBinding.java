package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Binding for a picture chat message, holding one CircleImageView inside a FrameLayout root.
 */
public final class RoomMsgChatPicBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final CircleImageView picImage;

    public RoomMsgChatPicBinding(
            @NonNull FrameLayout root,
            @NonNull CircleImageView picImage) {
        this.root = root;
        this.picImage = picImage;
    }

    /**
     * Returns the FrameLayout passed as root.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
