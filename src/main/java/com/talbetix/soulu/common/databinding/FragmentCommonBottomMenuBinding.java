package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding with one text view under a LinearLayout root.
 */
public final class FragmentCommonBottomMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView menuText;

  /**
   * Both views are required and stored as passed, with no further checks.
   */
  public FragmentCommonBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView menuText) {
    this.rootView = rootView;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The two begin calls are closed by two end calls before the root is returned.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentCommonBottomMenuBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentCommonBottomMenuBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentCommonBottomMenuBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentCommonBottomMenuBinding");
    return rootView;
  }
}
