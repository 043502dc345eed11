/*
 * Implements ViewBinding but declares no view fields, constructor or inflate and bind methods, so
 * it holds no layout.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class DialogRelationInviteFriendBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        // Logs two nested begin/end pairs under getRoot, keeping them balanced, and returns null
        // since there is no root field.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationInviteFriendBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationInviteFriendBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationInviteFriendBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationInviteFriendBinding");
        return null;
    }
}
