package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientTextView;

/**
 * Holds the views of the friend search title layout. Every field is declared non-null and is set
 * once in the constructor.
 */
public final class WidgetSearchFriendTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final GradientTextView titleText;

  @NonNull
  public final View divider;

  public WidgetSearchFriendTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchInput, @NonNull GradientTextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetSearchFriendTitleLayoutBinding");
    // The nested try/finally blocks close the two trace sections in reverse order of opening. The
    // rootView reference is returned unchanged either way.
    try {
      TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetSearchFriendTitleLayoutBinding");
      try {
    return rootView;
      } finally {
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetSearchFriendTitleLayoutBinding");
      }
    } finally {
      TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetSearchFriendTitleLayoutBinding");
    }
  }
}
