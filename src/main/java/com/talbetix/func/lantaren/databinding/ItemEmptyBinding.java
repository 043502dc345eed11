package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an empty placeholder item. The root frame is the only view held.
 */
public final class ItemEmptyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The root is stored as given and returned as is by getRoot.
     */
    public ItemEmptyBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
