/*
 * Implements ViewBinding through a single getRoot method; with no fields and no inflate or bind
 * factories, the implicit public no-argument constructor is the only way to create one.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class LayoutCustomTabHomeBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        // Two getRoot spans are opened, then closed in turn.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCustomTabHomeBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCustomTabHomeBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCustomTabHomeBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCustomTabHomeBinding");
        return null;
    }
}
