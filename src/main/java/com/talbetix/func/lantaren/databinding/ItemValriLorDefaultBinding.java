package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root view itself is the only view, a TextView, so there are no children to look up.
 */
public final class ItemValriLorDefaultBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemValriLorDefaultBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
