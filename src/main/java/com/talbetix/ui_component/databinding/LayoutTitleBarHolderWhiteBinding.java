/*
 * View binding of layout_title_bar_holder_white, exposing only the root FrameLayout. inflate
 * builds the layout, and bind wraps the root without any child lookups.
 */
package com.talbetix.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.R;

/**
 * Binding of layout_title_bar_holder_white: a bare FrameLayout that holds a screen's white title
 * bar; the root is the holder itself.
 */
public final class LayoutTitleBarHolderWhiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The constructor is private, so instances come only from inflate or bind.
   */
  private LayoutTitleBarHolderWhiteBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarHolderWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarHolderWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step when asked.
    View root = inflater.inflate(R.layout.layout_title_bar_holder_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarHolderWhiteBinding bind(@NonNull View rootView) {
    // A null root fails at once, and a root that is not a FrameLayout throws ClassCastException in
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutTitleBarHolderWhiteBinding((FrameLayout) rootView);
  }
}
