package com.talbetix.soulu.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Has no fields or constructor; it binds no views.
 */
public final class FragmentGiftBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/FragmentGiftBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/FragmentGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/FragmentGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/FragmentGiftBinding");
    return null;
  }
}
