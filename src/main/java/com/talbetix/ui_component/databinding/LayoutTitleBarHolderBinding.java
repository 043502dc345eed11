/*
 * View binding of layout_title_bar_holder, whose root FrameLayout is also the titleBar field. bind
 * makes no child lookup and sets both fields to the same view.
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

/** The holder a screen's title bar fragment is put into: the root frame is the holder itself. */
public final class LayoutTitleBarHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * When the binding is built by bind, both arguments are the same view.
   */
  public LayoutTitleBarHolderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_bar_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarHolderBinding bind(@NonNull View rootView) {
    // A null root fails at once, with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is reused as titleBar instead of being looked up among children, so both fields
    // refer to one view. A root that is not a FrameLayout throws ClassCastException.
    FrameLayout titleBar = (FrameLayout) rootView;
    return new LayoutTitleBarHolderBinding((FrameLayout) rootView, titleBar);
  }
}
