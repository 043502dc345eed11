/*
 * A ViewBinding with no view fields and no inflate or bind factory; its getRoot opens two nested
 * TraceLog sections under its class path and closes both before returning.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class DialogAccostTextGuideBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogAccostTextGuideBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogAccostTextGuideBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogAccostTextGuideBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogAccostTextGuideBinding");
        return null;
    }
}
