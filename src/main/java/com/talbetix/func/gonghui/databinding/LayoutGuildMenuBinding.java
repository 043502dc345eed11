package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root and the divider are kept.
 */
public final class LayoutGuildMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View dividerView;

    /**
     * officialGroupText and editText are accepted but not stored, so callers cannot reach them
     * through this binding.
     */
    public LayoutGuildMenuBinding(@NonNull LinearLayout rootView,
            @NonNull TextView officialGroupText, @NonNull TextView editText,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
