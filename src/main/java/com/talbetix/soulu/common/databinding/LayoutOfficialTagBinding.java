/*
 * Wraps the inflated official-tag layout, whose only bound view is its FrameLayout root. inflate
 * loads R.layout.layout_official_tag and passes the root to bind, which just casts it inside a
 * bind trace span without looking up any children. getRoot delegates to getRootLayout, so both
 * return the same stored root.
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
import com.talbetix.soulu.R;

public final class LayoutOfficialTagBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutOfficialTagBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutOfficialTagBinding bind(@NonNull View view) {
        // The cast runs between beginTrace and endTrace; if it throws ClassCastException because
        // the root is not a FrameLayout, the exception propagates before endTrace runs.
        TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/LayoutOfficialTagBinding");
        LayoutOfficialTagBinding layoutOfficialTagBinding = new LayoutOfficialTagBinding((FrameLayout) view);
        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/LayoutOfficialTagBinding");
        return layoutOfficialTagBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutOfficialTagBinding");
        // getRootLayout opens its own getRoot span, nesting it inside this one.
        FrameLayout frameLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutOfficialTagBinding");
        return frameLayout;
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutOfficialTagBinding");
        FrameLayout frameLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutOfficialTagBinding");
        return frameLayout;
    }

    @NonNull
    public static LayoutOfficialTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOfficialTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only determines the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.layout_official_tag, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
