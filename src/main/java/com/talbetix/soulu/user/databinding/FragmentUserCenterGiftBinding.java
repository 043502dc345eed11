/*
 * Implements ViewBinding with no fields, no inflate or bind factories and no constructor of its
 * own, so instances come only from the default constructor. getRoot makes the paired TraceLog
 * calls and then returns null instead of a view.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class FragmentUserCenterGiftBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserCenterGiftBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserCenterGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserCenterGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserCenterGiftBinding");
        return null;
    }
}
