/*
 * Binds R.layout.item_empty, whose FrameLayout root has no looked-up children. There are three
 * inflate overloads. The two-argument one forwards to the three-argument one with attachment off,
 * and that one hands the root to bind, which only casts it.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemEmptyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ItemEmptyBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attaching is done by addView below when requested.
        View root = inflater.inflate(R.layout.item_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Never attaches: the parent is used only for the root's layout params.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemEmptyBinding bind(@NonNull View rootView) {
        // The cast is the only check, so a root that is not a FrameLayout fails with
        // ClassCastException.
        return new ItemEmptyBinding((FrameLayout) rootView);
    }
}
