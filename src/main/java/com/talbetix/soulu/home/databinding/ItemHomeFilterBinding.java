package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding whose only reference is the LinearLayout root. Child views of the filter item must be
 * reached through the root.
 */
public final class ItemHomeFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemHomeFilterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The trace pairs nest twice and close before the root is returned. Keep the counts equal.
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeFilterBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeFilterBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeFilterBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeFilterBinding");
    return rootView;
  }
}
