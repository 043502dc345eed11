/*
 * Implements ViewBinding without fields or inflate and bind factories, so instances come only from
 * the implicit no-argument constructor. getRoot just writes two nested begin/end trace pairs
 * labelled with its name and class path.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class CustomTabLayoutBinding implements ViewBinding {
  // This binding holds no views, so there is no root to return.
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/CustomTabLayoutBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/CustomTabLayoutBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/CustomTabLayoutBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/CustomTabLayoutBinding");
    return null;
  }
}
