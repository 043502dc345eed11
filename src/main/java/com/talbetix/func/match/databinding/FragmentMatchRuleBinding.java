/*
 * Wraps the root of the fragment_match_rule layout and exposes no child views. bind performs no id
 * lookups and only casts the root to LinearLayout.
 */
package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentMatchRuleBinding implements ViewBinding {
    /**
     * The only field. It is also what getRoot returns.
     */
    @NonNull public final LinearLayout rootView;

    public FragmentMatchRuleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMatchRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_match_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMatchRuleBinding bind(@NonNull View rootView) {
        // No child is checked, so bind never throws for a missing view. It throws
        // ClassCastException only if the root is not a LinearLayout.
        return new FragmentMatchRuleBinding((LinearLayout) rootView);
    }
}
