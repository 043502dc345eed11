/*
 * Wraps the view_new_galda_vex layout, which this binding treats as a FrameLayout with no child
 * views to look up. inflate inflates it detached and optionally adds it to a parent. bind only
 * casts the root, so it cannot fail on a missing id; it throws only ClassCastException if the root
 * is not a FrameLayout. getRoot returns the root by way of getRootLayout, inside a TraceLog
 * begin/end pair.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ViewNewGaldaVexBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ViewNewGaldaVexBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/ViewNewGaldaVexBinding");
        // Delegates so both accessors return the same root; the inner trace nests inside this one.
        FrameLayout roots=getRootLayout();
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/ViewNewGaldaVexBinding");
        return roots;
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/ViewNewGaldaVexBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/ViewNewGaldaVexBinding");
        return rootView;
    }

    @NonNull
    public static ViewNewGaldaVexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNewGaldaVexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true, parent must be non-null for the addView
        // below.
        View root = inflater.inflate(R.layout.view_new_galda_vex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNewGaldaVexBinding bind(@NonNull View rootView) {
        // There are no children to check, so binding is a single cast of the root.
        return new ViewNewGaldaVexBinding((FrameLayout) rootView);
    }
}
