/*
 * Implements ViewBinding with no view fields and no inflate or bind methods. getRoot only makes
 * trace calls and returns null.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class ActivityBlockUpNotificationBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        // The begin and end calls come in two matching pairs under the "getRoot" label and wrap no
        // other work.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityBlockUpNotificationBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityBlockUpNotificationBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityBlockUpNotificationBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityBlockUpNotificationBinding");
        return null;
    }
}
