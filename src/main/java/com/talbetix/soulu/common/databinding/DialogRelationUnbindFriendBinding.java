/*
 * Implements ViewBinding while holding no views and providing no inflate or bind method to connect
 * it to a layout.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class DialogRelationUnbindFriendBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        // Two begin entries and two end entries under getRoot stay balanced; null is returned
        // because no root is stored.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationUnbindFriendBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationUnbindFriendBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationUnbindFriendBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogRelationUnbindFriendBinding");
        return null;
    }
}
