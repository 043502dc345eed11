package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds a single menu item's text under a linear layout root.
 */
public final class FragmentBottomMenuBinding implements ViewBinding {
  @NonNull
  public final TextView itemText;

  @NonNull
  public final LinearLayout rootView;

  public FragmentBottomMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  /**
   * Returns the linear layout root with paired trace calls.
   */
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentBottomMenuBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentBottomMenuBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentBottomMenuBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentBottomMenuBinding");
    return rootView;
  }
}
