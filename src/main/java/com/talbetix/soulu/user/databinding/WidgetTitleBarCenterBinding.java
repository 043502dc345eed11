/*
 * Implements ViewBinding with no fields and no factory methods. getRoot, the only member, nests
 * two TraceLog begin/end pairs around its return, and the finally blocks end the inner pair and
 * then the outer as the return leaves.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class WidgetTitleBarCenterBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarCenterBinding");
    try {
      TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarCenterBinding");
      try {
    return null;
      } finally {
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarCenterBinding");
      }
    } finally {
      TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleBarCenterBinding");
    }
  }
}
