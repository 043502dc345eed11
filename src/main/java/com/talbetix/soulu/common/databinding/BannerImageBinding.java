/*
 * Implements ViewBinding with no view fields and no way to inflate or bind. getRoot returns null
 * after its trace calls.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class BannerImageBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        // Two "getRoot" begin calls are matched by two end calls, and nothing runs between them.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/BannerImageBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/BannerImageBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/BannerImageBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/BannerImageBinding");
        return null;
    }
}
