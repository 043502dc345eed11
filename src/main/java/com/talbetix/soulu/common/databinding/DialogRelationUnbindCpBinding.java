/*
 * Implements ViewBinding with no stored views and no inflate or bind factory, so it is not built
 * from any layout.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class DialogRelationUnbindCpBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        // Records two nested trace pairs labelled getRoot and then returns null, as the class
        // keeps no root view.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationUnbindCpBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationUnbindCpBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationUnbindCpBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationUnbindCpBinding");
        return null;
    }
}
