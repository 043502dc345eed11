/*
 * Wraps the activity_test_home layout and exposes only its ConstraintLayout root. The inflate
 * overloads inflate the layout and pass the result to bind, which performs no child lookups, so it
 * never throws for a missing view, only for a root of another type.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityTestHomeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ActivityTestHomeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Nested begin and end trace calls carry the method name and class path and wrap nothing
        // but the return.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityTestHomeBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityTestHomeBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityTestHomeBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityTestHomeBinding");
        return rootView;
    }

    @NonNull
    public static ActivityTestHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false defers attaching to the addView below; attachToParent true with a null parent
        // throws there.
        View root = inflater.inflate(R.layout.activity_test_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestHomeBinding bind(@NonNull View rootView) {
        // Casts directly with no lookups; a root that is not a ConstraintLayout throws
        // ClassCastException.
        return new ActivityTestHomeBinding((ConstraintLayout) rootView);
    }
}
