package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds the views of the scoreboard dialog: six MaterialRadioButton options, their RadioGroup, an
 * image and a submit button.
 */
public final class FragmentScoreBoardDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressButton submitButton;

  @NonNull
  public final MaterialRadioButton option1;

  @NonNull
  public final MaterialRadioButton option2;

  @NonNull
  public final MaterialRadioButton option3;

  @NonNull
  public final MaterialRadioButton option4;

  @NonNull
  public final MaterialRadioButton option5;

  @NonNull
  public final MaterialRadioButton option6;

  @NonNull
  public final RadioGroup optionGroup;

  /**
   * option1 through option6 share a type and are stored in argument order, so their positions
   * decide which option field each button fills.
   */
  public FragmentScoreBoardDialogBinding(@NonNull FrameLayout rootLayout,
      @NonNull ImageView imageView, @NonNull ProgressButton submitButton,
      @NonNull MaterialRadioButton option1, @NonNull MaterialRadioButton option2,
      @NonNull MaterialRadioButton option3, @NonNull MaterialRadioButton option4,
      @NonNull MaterialRadioButton option5, @NonNull MaterialRadioButton option6,
      @NonNull RadioGroup optionGroup) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.submitButton = submitButton;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.optionGroup = optionGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
