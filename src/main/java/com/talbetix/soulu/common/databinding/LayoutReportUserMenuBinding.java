/*
 * Implements ViewBinding through a single getRoot method that runs two nested begin and end trace
 * calls and returns null. There are no fields, constructor, inflate or bind methods, so instances
 * hold no views.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class LayoutReportUserMenuBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutReportUserMenuBinding");
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutReportUserMenuBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutReportUserMenuBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutReportUserMenuBinding");
    return null;
  }
}
