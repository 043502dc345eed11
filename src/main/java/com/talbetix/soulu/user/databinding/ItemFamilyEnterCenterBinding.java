/*
 * Implements ViewBinding without any stored views or inflate and bind methods. getRoot wraps two
 * nested "getRoot" trace sections around nothing and returns null.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class ItemFamilyEnterCenterBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemFamilyEnterCenterBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemFamilyEnterCenterBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemFamilyEnterCenterBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemFamilyEnterCenterBinding");
        return null;
    }
}
