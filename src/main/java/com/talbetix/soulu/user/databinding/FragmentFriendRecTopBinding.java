package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * This binding keeps no view references at all.
 */
public final class FragmentFriendRecTopBinding implements ViewBinding {
    /**
     * Returns null even though it is marked NonNull, so callers cannot rely on this root being
     * present.
     */
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentFriendRecTopBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentFriendRecTopBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentFriendRecTopBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentFriendRecTopBinding");
        return null;
    }
}
