package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as FragmentAudienceListBinding, but a separate type, so the two layouts cannot be
 * swapped by mistake.
 */
public final class FragmentAudienceListLudoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView countText;

    public FragmentAudienceListLudoBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.countText = countText;
    }

    /**
     * Returns the LinearLayout passed in, unchanged.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
