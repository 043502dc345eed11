package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a room tag, holding one TextView inside a RelativeLayout root.
 */
public final class RoomTagViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView tagText;

    public RoomTagViewBinding(
            @NonNull RelativeLayout root,
            @NonNull TextView tagText) {
        this.root = root;
        this.tagText = tagText;
    }

    /**
     * Returns the RelativeLayout passed as root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
