/*
 * Implements ViewBinding with no fields or factories. getRoot emits paired trace markers and
 * returns null, so it supplies no view.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class SameImageBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/SameImageBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/SameImageBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/SameImageBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/SameImageBinding");
    return null;
  }
}
