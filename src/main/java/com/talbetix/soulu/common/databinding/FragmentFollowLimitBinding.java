/*
 * Binds fragment_follow_limit, a FrameLayout root holding one TextView with the limit_text id.
 * inflate builds the tree and passes the root to bind, which looks up limit_text and either
 * constructs the binding or throws a NullPointerException naming that id. getRoot returns the
 * stored root with two nested trace pairs around the return.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentFollowLimitBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView limitText;

    public FragmentFollowLimitBinding(@NonNull FrameLayout rootView, @NonNull TextView limitText) {
        this.rootView = rootView;
        this.limitText = limitText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentFollowLimitBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentFollowLimitBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentFollowLimitBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentFollowLimitBinding");
        return this.rootView;
    }

    @NonNull
    public static FragmentFollowLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFollowLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the FrameLayout root rather than parent;
        // attaching is left to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_follow_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFollowLimitBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // limit_text is the only required child, so a layout without it fails here before any
            // binding is built.
            id = R.id.limit_text;
            TextView limitText = ViewBindings.findChildViewById(rootView, id);
            if (limitText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new FragmentFollowLimitBinding((FrameLayout) rootView, limitText);
        }
        // getResourceName gives the full "package:type/entry" name of the missing id for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
