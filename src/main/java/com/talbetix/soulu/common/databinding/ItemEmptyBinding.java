/*
 * Binds the item_empty layout, whose root is a FrameLayout with no required children, so binding
 * only casts the root and wraps it. One inflate path takes an inflater and a parent, never
 * attaches, and does its own null check and wrapping inline. The other two paths go through the
 * three-argument inflate and bind. getRoot returns the FrameLayout root.
 */
package com.talbetix.soulu.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import unnamed.SwitchingCallback;

import com.talbetix.soulu.R;
import androidx.viewbinding.ViewBindings;

public final class ItemEmptyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ItemEmptyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemEmptyBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemEmptyBinding");
        FrameLayout frameLayout = rootView;
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemEmptyBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemEmptyBinding");
return frameLayout;
    }

    /**
     * Never adds the view to parent; parent is passed only to the inflater. This overload does not
     * call bind but repeats its work inline inside its own nested bind trace.
     */
    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent) {
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/ItemEmptyBinding");
        View root = inflater.inflate(R.layout.item_empty, parent, false);
        TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/ItemEmptyBinding");
        if (root == null) {
            // A null root is turned into the exception built by SwitchingCallback.newNullPointer
            // from the parameter name, method name and class path, then thrown. This happens after
            // both beginTrace calls and before either endTrace call.
            throw SwitchingCallback.newNullPointer("rootView", "bind", "com/talbetix/soulu/common/databinding/ItemEmptyBinding");
        }
        // The inflated root must be a FrameLayout or this cast throws ClassCastException.
        ItemEmptyBinding binding = new ItemEmptyBinding((FrameLayout) root);
        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/ItemEmptyBinding");
        TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/ItemEmptyBinding");
        return binding;
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // The explicit third argument selects the three-argument overload, so the result is
        // inflated without a parent and not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_empty, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent or this throws NullPointerException. The
            // view is added before bind, which here can only fail on the cast.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyBinding bind(@NonNull View rootView) {
        // With no child lookups, bind cannot fail on a missing view. A root that is not a
        // FrameLayout throws ClassCastException.
        return new ItemEmptyBinding((FrameLayout) rootView);
    }
}
