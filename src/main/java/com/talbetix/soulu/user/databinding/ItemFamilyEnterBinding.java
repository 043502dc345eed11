/*
 * Implements ViewBinding with no views, fields, inflate or bind. getRoot opens and closes two
 * nested "getRoot" trace sections and returns null.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class ItemFamilyEnterBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemFamilyEnterBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemFamilyEnterBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemFamilyEnterBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemFamilyEnterBinding");
        return null;
    }
}
