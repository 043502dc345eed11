/*
 * Implements ViewBinding with only getRoot; it has no view fields and no inflate or bind
 * factories, so instances come only from the implicit no-argument constructor.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class LayoutCustomTabBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        // Nests one getRoot trace span inside another before returning.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCustomTabBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCustomTabBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCustomTabBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCustomTabBinding");
        return null;
    }
}
