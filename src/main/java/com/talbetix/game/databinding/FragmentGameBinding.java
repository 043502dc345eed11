/*
 * Wraps the fragment_game layout, whose root is a FrameLayout, without binding any child views.
 */
package com.talbetix.game.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentGameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public FragmentGameBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation. It is added to the parent afterwards only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGameBinding bind(@NonNull View rootView) {
        // No child ids are checked, so this never throws the missing-view error. It fails only
        // through the cast, if the root is not a FrameLayout.
        return new FragmentGameBinding((FrameLayout) rootView);
    }
}
