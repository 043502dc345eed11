package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a FrameLayout root with a single TextView, limitText.
 */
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
        // The nested begin/end pairs stay balanced, giving two "getRoot" spans per call with no
        // delegate method.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentFollowLimitBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentFollowLimitBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentFollowLimitBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentFollowLimitBinding");
        return this.rootView;
    }
}
