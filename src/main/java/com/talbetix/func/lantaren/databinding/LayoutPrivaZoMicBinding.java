package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the room mic guide. It exposes only its ConstraintLayout root.
 */
public final class LayoutPrivaZoMicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutPrivaZoMicBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
