/*
 * Implements ViewBinding with no fields and no factory methods, so no instance is ever connected
 * to inflated views.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class DialogRelationInviteCpBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        // Wraps nothing in two nested trace pairs labelled getRoot and returns null, because no
        // root view is held.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationInviteCpBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationInviteCpBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationInviteCpBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationInviteCpBinding");
        return null;
    }

}
