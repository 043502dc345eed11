/*
 * Implements ViewBinding with no view fields, constructor, inflate or bind helpers; its only
 * member is getRoot, which makes nested trace calls tagged with its class path before returning.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class DialogDatePickerBottomBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        // Two begins are matched by two ends before the return.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/DialogDatePickerBottomBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/DialogDatePickerBottomBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/DialogDatePickerBottomBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/DialogDatePickerBottomBinding");
        return null;
    }
}
