package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for the search-by-id fragment, with a ConstraintLayout root. editText is the AppCompat
 * variant, so AppCompat tinting applies to it rather than to a plain EditText.
 */
public final class FragmentSearchUserIdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  /**
   * Plain field assignment. No lookup happens here, so a wrong view passed in shows up only when
   * it is first used.
   */
  public FragmentSearchUserIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull FrameLayout frameLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Nested begin/end pairs close before return. Adding a path that returns early must also emit
    // both ends.
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/FragmentSearchUserIdBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/FragmentSearchUserIdBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/FragmentSearchUserIdBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/FragmentSearchUserIdBinding");
    return rootView;
  }
}
