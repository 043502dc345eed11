/*
 * Implements ViewBinding with no fields, no declared constructor and no inflate or bind factories,
 * so it is created only through the default constructor. getRoot records two nested trace
 * begin/end pairs before returning.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class AutoItemBadgesBinding implements ViewBinding {
  // This binding holds no views, so there is no root to return.
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/AutoItemBadgesBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/AutoItemBadgesBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/AutoItemBadgesBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/AutoItemBadgesBinding");
    return null;
  }
}
