package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.wheelPicker.WheelPicker;

/**
 * Binding for a picker item: a ConstraintLayout root holding a single WheelPicker.
 */
public final class LayoutItemPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WheelPicker wheelPicker;

  public LayoutItemPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
