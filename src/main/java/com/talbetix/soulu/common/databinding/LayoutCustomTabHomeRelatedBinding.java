/*
 * Implements ViewBinding with getRoot alone: it declares no view fields and no inflate or bind
 * factories, so only the implicit no-argument constructor creates instances.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class LayoutCustomTabHomeRelatedBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        // Records an inner getRoot span inside an outer one with identical names.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCustomTabHomeRelatedBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCustomTabHomeRelatedBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCustomTabHomeRelatedBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCustomTabHomeRelatedBinding");
        return null;
    }
}
