package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only its root LinearLayout. No child views are held.
 */
public final class FragmentClearMsgWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentClearMsgWidgetBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * The root is the only view this binding holds.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
