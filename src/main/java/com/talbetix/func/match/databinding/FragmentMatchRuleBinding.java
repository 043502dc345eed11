package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a rules layout whose only reference is its LinearLayout root, so no child views are
 * exposed.
 */
public final class FragmentMatchRuleBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    /**
     * Stores the root as given.
     */
    public FragmentMatchRuleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
