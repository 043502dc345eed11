/*
 * Implements ViewBinding with no fields, factories or layout lookups. getRoot is its only member,
 * and it wraps its return in two nested TraceLog begin/end pairs whose finally blocks end the
 * inner pair before the outer.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class WidgetTitleAreaBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleAreaBinding");
    try {
      TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleAreaBinding");
      try {
    return null;
      } finally {
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleAreaBinding");
      }
    } finally {
      TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetTitleAreaBinding");
    }
  }
}
