/*
 * Implements ViewBinding with no fields, no declared constructor and no inflate or bind methods.
 * Its getRoot makes two nested begin/end trace calls and returns null, so no view is reachable
 * through this type.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class LayoutTvWallTabBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutTvWallTabBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutTvWallTabBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutTvWallTabBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutTvWallTabBinding");
        return null;
    }
}
