package com.talbetix.soulu.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Has no view fields and no constructor, so nothing here refers to a layout.
 */
public final class DialogGiftBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogGiftBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogGiftBinding");
    return null;
  }
}
