/*
 * Implements ViewBinding with just getRoot, which returns null once its two begin and two end
 * trace calls have run. No fields or factory methods exist, so nothing here inflates or binds a
 * layout.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class LoadsirEmptyButton2Binding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot","com/haflla/soulu/common/databinding/LoadsirEmptyButton2Binding");
    TraceLog.beginTrace("getRoot","com/haflla/soulu/common/databinding/LoadsirEmptyButton2Binding");
    TraceLog.endTrace("getRoot","com/haflla/soulu/common/databinding/LoadsirEmptyButton2Binding");
    TraceLog.endTrace("getRoot","com/haflla/soulu/common/databinding/LoadsirEmptyButton2Binding");
    return null;
  }
}
