/*
 * Binds a layout whose only referenced view is its ConstraintLayout root. inflate creates the
 * layout and bind wraps the root without any child lookups.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class WidgetRockettBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public WidgetRockettBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WidgetRockettBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetRockettBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the root itself. Adding it on request needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.widget_rockett, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetRockettBinding bind(@NonNull View rootView) {
        // No child lookups happen, so the missing-view error cannot occur here. The only way this
        // fails is the cast, when the root is not a ConstraintLayout.
        return new WidgetRockettBinding((ConstraintLayout) rootView);
    }
}
