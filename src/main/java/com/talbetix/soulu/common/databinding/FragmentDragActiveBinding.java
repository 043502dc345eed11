/*
 * Wraps the fragment_drag_active layout, whose root is a LinearLayoutCompat, as a ViewBinding with
 * no child lookups. The inflate overloads build the view tree and pass its root to bind, which
 * casts it and calls the constructor. getRoot and getRootLayout hand that root back with "getRoot"
 * trace markers around the access.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentDragActiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat dragLayout;

    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * dragLayout and rootView are assigned the same view, so both fields reach the one root and a
     * change made through either shows in the other.
     */
    public FragmentDragActiveBinding(@NonNull LinearLayoutCompat rootView) {
    this.dragLayout = rootView;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDragActiveBinding");
        LinearLayoutCompat r = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDragActiveBinding");
        return r;
    }

    @NonNull
    public final LinearLayoutCompat getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDragActiveBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDragActiveBinding");
        return this.rootView;
    }

    @NonNull
    public static FragmentDragActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDragActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout's own root rather than
        // parent, which bind needs for its cast; parent still supplies layout params, and addView
        // attaches only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_drag_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDragActiveBinding bind(@NonNull View rootView) {
        // No child ids are required here; the cast throws ClassCastException if the layout's root
        // is not a LinearLayoutCompat.
        return new FragmentDragActiveBinding((LinearLayoutCompat) rootView);
    }
}
