/*
 * Implements ViewBinding with getRoot alone: there are no view fields, no constructor arguments
 * and no inflate or bind factories, so the implicit no-argument constructor is the only way to
 * create it.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class ItemPopMenuTextBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        // Opens two getRoot spans, then closes both before returning.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemPopMenuTextBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemPopMenuTextBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemPopMenuTextBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemPopMenuTextBinding");
        return null;
    }
}
