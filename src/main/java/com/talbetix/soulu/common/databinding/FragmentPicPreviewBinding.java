/*
 * Implements ViewBinding with no fields, constructor arguments or inflate and bind factories, so
 * it holds no views or state. Its getRoot only opens and closes two nested "getRoot" trace spans
 * before returning.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class FragmentPicPreviewBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPicPreviewBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPicPreviewBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPicPreviewBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPicPreviewBinding");
        return null;
    }
}
