package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.ProgressButton;
import com.talbetix.ui_component.widget.SmsInputView;

/**
 * Holds the views of the room password fragment: a code input, an image and a submit button under
 * a ConstraintLayout root.
 */
public final class FragmentRoomPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final com.talbetix.ui_component.widget.SmsInputView codeInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressButton submitButton;

  /**
   * Arguments come as root, submitButton, imageView, then codeInput, which is not the field order;
   * callers must follow this signature.
   */
  public FragmentRoomPasswordBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ProgressButton submitButton, @NonNull ImageView imageView,
      @NonNull SmsInputView codeInput) {
    this.rootLayout = rootLayout;
    this.codeInput = codeInput;
    this.imageView = imageView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
