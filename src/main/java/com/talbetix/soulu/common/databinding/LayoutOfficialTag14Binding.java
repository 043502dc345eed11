/*
 * Wraps the inflated official-tag layout, whose only bound view is its FrameLayout root. inflate
 * loads R.layout.layout_official_tag14 and passes the root to bind. bind does no child lookups, so
 * it never throws the missing-view error; it only casts the root.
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

public final class LayoutOfficialTag14Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutOfficialTag14Binding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Records a getRoot span nested within another getRoot span.
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/common/databinding/LayoutOfficialTag14Binding");
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/common/databinding/LayoutOfficialTag14Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/common/databinding/LayoutOfficialTag14Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/common/databinding/LayoutOfficialTag14Binding");
        return this.rootView;
    }

    @NonNull
    public static LayoutOfficialTag14Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOfficialTag14Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.layout_official_tag14, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOfficialTag14Binding bind(@NonNull View rootView) {
        // A root of any type other than FrameLayout throws ClassCastException here.
        return new LayoutOfficialTag14Binding((FrameLayout) rootView);
    }
}
