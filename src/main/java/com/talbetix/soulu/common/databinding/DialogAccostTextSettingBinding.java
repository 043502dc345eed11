/*
 * A ViewBinding that holds no views and offers no inflate or bind factory; its only member,
 * getRoot, opens two nested TraceLog sections under its class path and closes both before
 * returning.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class DialogAccostTextSettingBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogAccostTextSettingBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogAccostTextSettingBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogAccostTextSettingBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogAccostTextSettingBinding");
        return null;
    }
}
