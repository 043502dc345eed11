package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the mic-manager filter menu. Only the LinearLayout root is reachable from it.
 */
public final class LayoutMicManagerFilterMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  // The text views are accepted but only the root is kept.
  public LayoutMicManagerFilterMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fourthText, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
