/*
 * Implements ViewBinding with no fields, constructor arguments or inflate and bind factories, so
 * it binds no layout children and keeps no state. Its getRoot only opens and closes two nested
 * "getRoot" trace spans before returning.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class FragmentNestedWebViewBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentNestedWebViewBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentNestedWebViewBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentNestedWebViewBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentNestedWebViewBinding");
        return null;
    }
}
