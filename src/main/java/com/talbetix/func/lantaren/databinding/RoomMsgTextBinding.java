package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a plain text message that exposes only its FrameLayout root.
 */
public final class RoomMsgTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public RoomMsgTextBinding(@NonNull FrameLayout rootView) {
        this.root = rootView;
    }

    /**
     * Returns the FrameLayout passed in as rootView.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
