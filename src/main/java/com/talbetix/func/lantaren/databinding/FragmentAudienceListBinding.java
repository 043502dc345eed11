package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose LinearLayout root holds a single count TextView. Its shape is identical to the
 * Ludo variant.
 */
public final class FragmentAudienceListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView countText;

    public FragmentAudienceListBinding(@NonNull LinearLayout rootLayout,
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
