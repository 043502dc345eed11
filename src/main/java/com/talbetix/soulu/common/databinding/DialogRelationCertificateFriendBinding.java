/*
 * Implements ViewBinding while keeping no views and offering no inflate or bind factory to create
 * it from a layout.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class DialogRelationCertificateFriendBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        // Two begin entries under getRoot are balanced by two end entries, after which null is
        // returned as no root exists here.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationCertificateFriendBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationCertificateFriendBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationCertificateFriendBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationCertificateFriendBinding");
        return null;
    }
}
