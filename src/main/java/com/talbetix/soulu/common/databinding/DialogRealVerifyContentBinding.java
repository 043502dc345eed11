/*
 * Implements ViewBinding with no fields, no constructor and no inflate or bind factory, so nothing
 * here ties it to a layout.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class DialogRealVerifyContentBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        // Writes two nested begin/end trace pairs under getRoot and then returns null, as no root
        // view is stored.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRealVerifyContentBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRealVerifyContentBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRealVerifyContentBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRealVerifyContentBinding");
        return null;
    }
}
