package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a single tag item; getRoot delegates to getRootLayout, which returns the typed root.
 */
public final class ItemBaseTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tagText;

  public ItemBaseTagBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemBaseTagBinding");
    // getRootLayout opens and closes its own trace with the same "getRoot" name, so one call
    // produces nested entries.
    ConstraintLayout layout = getRootLayout();
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemBaseTagBinding");
    return layout;
  }

  /**
   * Returns the root as a ConstraintLayout so callers can avoid a cast; getRoot returns the same
   * object.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemBaseTagBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemBaseTagBinding");
    return rootView;
  }
}
