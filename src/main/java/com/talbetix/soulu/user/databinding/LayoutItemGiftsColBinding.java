/*
 * Satisfies ViewBinding with just a getRoot. It opens two trace sections named after this class's
 * path, closes them in reverse order, and returns null, because no root view is stored.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class LayoutItemGiftsColBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemGiftsColBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemGiftsColBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemGiftsColBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemGiftsColBinding");
        return null;
    }
}
