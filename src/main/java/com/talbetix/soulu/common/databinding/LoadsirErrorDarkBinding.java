/*
 * Contains one method, getRoot, which closes both of its two trace begins with matching ends and
 * then returns null. There is no field, constructor, inflate or bind for any view tree.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class LoadsirErrorDarkBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LoadsirErrorDarkBinding");
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LoadsirErrorDarkBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LoadsirErrorDarkBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LoadsirErrorDarkBinding");
    return null;
  }
}
