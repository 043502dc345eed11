/*
 * Implements ViewBinding with no fields, no factories and no view lookups. Its only member,
 * getRoot, wraps the return in two nested TraceLog begin/end pairs, and the finally blocks close
 * the inner pair and then the outer one.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class WidgetUserCenterBottomBarBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetUserCenterBottomBarBinding");
    try {
      TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetUserCenterBottomBarBinding");
      try {
    return null;
      } finally {
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetUserCenterBottomBarBinding");
      }
    } finally {
      TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetUserCenterBottomBarBinding");
    }
  }
}
