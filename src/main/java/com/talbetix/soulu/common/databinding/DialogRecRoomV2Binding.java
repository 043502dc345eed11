/*
 * Implements ViewBinding without fields, constructor or factory methods, so it never holds any
 * view from a layout.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class DialogRecRoomV2Binding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        // Records two begin entries and two matching end entries under getRoot, then returns null
        // because there is no stored root.
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/common/databinding/DialogRecRoomV2Binding");
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/common/databinding/DialogRecRoomV2Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/common/databinding/DialogRecRoomV2Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/common/databinding/DialogRecRoomV2Binding");
        return null;
    }
}
