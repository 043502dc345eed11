/*
 * Implements ViewBinding with no fields, constructor, inflate or bind. Its one member, getRoot,
 * makes the same paired TraceLog calls as the other bindings and then returns null.
 */
package com.talbetix.soulu.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class ViewMailVideoGiftBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/ViewMailVideoGiftBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/ViewMailVideoGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/ViewMailVideoGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/ViewMailVideoGiftBinding");
        // This binding holds no root view.
        return null;
    }
}
