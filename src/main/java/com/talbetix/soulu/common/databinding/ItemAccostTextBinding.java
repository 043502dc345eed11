/*
 * Implements ViewBinding without fields, constructor, inflate or bind. getRoot issues two
 * TraceLog.beginTrace calls and then two TraceLog.endTrace calls with identical method name and
 * class path.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class ItemAccostTextBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemAccostTextBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemAccostTextBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemAccostTextBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemAccostTextBinding");
return null;
    }

}
