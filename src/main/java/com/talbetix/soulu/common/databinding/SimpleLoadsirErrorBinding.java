/*
 * Implements ViewBinding with no fields and no inflate or bind methods. getRoot records two nested
 * TraceLog begin/end pairs and then returns null instead of a view.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class SimpleLoadsirErrorBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/SimpleLoadsirErrorBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/SimpleLoadsirErrorBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/SimpleLoadsirErrorBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/SimpleLoadsirErrorBinding");
        return null;
    }
}
