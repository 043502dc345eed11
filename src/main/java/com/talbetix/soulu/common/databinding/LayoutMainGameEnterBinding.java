/*
 * Implements ViewBinding with just getRoot, declaring no view fields and no inflate or bind
 * factories, so it is created only through its implicit no-argument constructor.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class LayoutMainGameEnterBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        // Opens two getRoot spans and closes both before returning.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutMainGameEnterBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutMainGameEnterBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutMainGameEnterBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutMainGameEnterBinding");
        return null;
    }
}
