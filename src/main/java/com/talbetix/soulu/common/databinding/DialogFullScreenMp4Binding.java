/*
 * Implements ViewBinding with no fields and no factory methods. getRoot makes two begin and two
 * end trace calls and then returns null, so this class yields no view to attach.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class DialogFullScreenMp4Binding implements ViewBinding {

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/common/databinding/DialogFullScreenMp4Binding");
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/common/databinding/DialogFullScreenMp4Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/common/databinding/DialogFullScreenMp4Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/common/databinding/DialogFullScreenMp4Binding");
        // No layout is inflated or held here, so no root view exists to return.
        return null;
    }
}
