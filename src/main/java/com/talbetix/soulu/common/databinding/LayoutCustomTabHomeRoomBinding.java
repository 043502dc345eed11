/*
 * Implements ViewBinding using getRoot alone; with no view fields and no inflate or bind
 * factories, only the implicit public no-argument constructor can create it.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class LayoutCustomTabHomeRoomBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        // The paired begin and end calls nest one getRoot span inside another.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCustomTabHomeRoomBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCustomTabHomeRoomBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCustomTabHomeRoomBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCustomTabHomeRoomBinding");
        return null;
    }
}
