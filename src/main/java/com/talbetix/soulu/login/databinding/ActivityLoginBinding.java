/*
 * Implements ViewBinding through getRoot alone. It holds no view fields, and getRoot only records
 * two nested pairs of trace markers before it returns.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class ActivityLoginBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLoginBinding");
        return null;
    }

}
