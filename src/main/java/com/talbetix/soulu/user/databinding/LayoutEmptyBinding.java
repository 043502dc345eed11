/*
 * Binds the layout_empty layout, whose root is a Space with no child views to look up. bind only
 * casts the root, so it never throws the missing-view exception; only a ClassCastException if the
 * root is not a Space. The one-argument inflate does not call bind. It repeats bind's cast inline,
 * adds a null check on the inflated root and brackets the work with trace calls. The
 * three-argument inflate goes through bind as usual.
 */
package com.talbetix.soulu.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import unnamed.SwitchingCallback;

import com.talbetix.soulu.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyBinding implements ViewBinding {
    @NonNull
    public final Space rootView;

    public LayoutEmptyBinding(@NonNull Space rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/LayoutEmptyBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/LayoutEmptyBinding");
        Space space = rootView;
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/LayoutEmptyBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/LayoutEmptyBinding");
        return space;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        TraceLog.enter("inflate", "com/talbetix/soulu/user/databinding/LayoutEmptyBinding");
        TraceLog.enter("inflate", "com/talbetix/soulu/user/databinding/LayoutEmptyBinding");
        // Inflates with no parent and without attaching.
        View rootView = inflater.inflate(R.layout.layout_empty, null, false);
        // Opens a bind trace even though bind is not called, because the binding step runs inline
        // below.
        TraceLog.enter("bind", "com/talbetix/soulu/user/databinding/LayoutEmptyBinding");
        // Before the cast, a null root is turned into the exception built by
        // SwitchingCallback.newNullPointer with the arguments rootView, bind and this class path.
        if (rootView == null) {
            throw SwitchingCallback.newNullPointer("rootView", "bind", "com/talbetix/soulu/user/databinding/LayoutEmptyBinding");
        }
        LayoutEmptyBinding layoutEmptyBinding = new LayoutEmptyBinding((Space) rootView);
        // The exits close the bind trace first and then both inflate traces, in reverse order of
        // the enters.
        TraceLog.exit("bind", "com/talbetix/soulu/user/databinding/LayoutEmptyBinding");
        TraceLog.exit("inflate", "com/talbetix/soulu/user/databinding/LayoutEmptyBinding");
        TraceLog.exit("inflate", "com/talbetix/soulu/user/databinding/LayoutEmptyBinding");
        return layoutEmptyBinding;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout root; parent only supplies layout params.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        // No lookups and no null check happen here; a root that is not a Space fails with a
        // ClassCastException.
        return new LayoutEmptyBinding((Space) rootView);
    }
}
