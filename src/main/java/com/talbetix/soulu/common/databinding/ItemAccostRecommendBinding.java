/*
 * Implements ViewBinding without fields, constructor, inflate or bind. getRoot makes two
 * TraceLog.beginTrace calls followed by two TraceLog.endTrace calls, all with the same method name
 * and class path.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class ItemAccostRecommendBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemAccostRecommendBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemAccostRecommendBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemAccostRecommendBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemAccostRecommendBinding");
return null;
    }

}
