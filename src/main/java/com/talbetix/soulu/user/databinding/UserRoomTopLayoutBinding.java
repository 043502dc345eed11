package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding with no fields and no constructor of its own.
 */
public final class UserRoomTopLayoutBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        // Trace pairs open and close, then the method returns null although it is marked NonNull,
        // so callers get no view from it.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserRoomTopLayoutBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserRoomTopLayoutBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserRoomTopLayoutBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserRoomTopLayoutBinding");
        return null;
    }
}
