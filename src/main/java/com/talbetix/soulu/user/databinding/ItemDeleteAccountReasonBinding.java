/*
 * Implements ViewBinding with no stored views and no inflate or bind methods. getRoot opens and
 * closes two nested "getRoot" trace sections and returns null.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class ItemDeleteAccountReasonBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDeleteAccountReasonBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDeleteAccountReasonBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDeleteAccountReasonBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemDeleteAccountReasonBinding");
        return null;
    }
}
