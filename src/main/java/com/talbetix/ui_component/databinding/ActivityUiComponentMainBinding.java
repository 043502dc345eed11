/*
 * View binding of activity_ui_component_main, whose only bound view is the root FrameLayout.
 * inflate builds the layout and bind wraps it, with no child lookups.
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

/** The UI component screen's layout: its root frame only. */
public final class ActivityUiComponentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public ActivityUiComponentMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUiComponentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUiComponentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ui_component_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUiComponentMainBinding bind(@NonNull View rootView) {
    // A null root fails at once, with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout throws ClassCastException here.
    return new ActivityUiComponentMainBinding((FrameLayout) rootView);
  }
}
