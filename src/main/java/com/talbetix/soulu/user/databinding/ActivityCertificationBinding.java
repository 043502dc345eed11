/*
 * Implements ViewBinding with no view fields and no inflate or bind factories. getRoot only runs
 * its paired trace calls and returns null, so this class holds no view tree of its own.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class ActivityCertificationBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityCertificationBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityCertificationBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityCertificationBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityCertificationBinding");
    return null;
  }

}
