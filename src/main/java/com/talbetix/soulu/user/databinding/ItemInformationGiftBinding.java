/*
 * Implements ViewBinding with no view fields and no inflate or bind factories. getRoot records two
 * nested getRoot trace spans and then returns null instead of a view.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class ItemInformationGiftBinding implements ViewBinding {

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationGiftBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationGiftBinding");
    return null;
  }
}
