/*
 * Binds the fragment_score_board_dialog layout: a FrameLayout root with an ImageView (cancel), a
 * ProgressButton (ok), six MaterialRadioButtons (radio_1 to radio_6) and a RadioGroup
 * (radio_group). bind finds the nine children in that order, stops at the first missing id and
 * throws with its name, or otherwise calls the constructor. The radio group is stored under two
 * field names. inflate creates the tree from the layout and forwards its root to bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentScoreBoardDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Filled from the view with id cancel.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Filled from the view with id ok.
   */
  @NonNull
  public final ProgressButton submitButton;

  /**
   * option1 to option6 correspond to radio_1 to radio_6, number for number.
   */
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

  /**
   * The RadioGroup under id radio_group. The buttons are found by their own ids from the root, so
   * bind does not depend on them being inside this group.
   */
  @NonNull
  public final RadioGroup optionGroup;

  /**
   * option1 through option6 share a type and are stored in argument order, so their positions
   * decide which option field each button fills.
   */
  // The same views under the names their callers read them by.
  @NonNull
  public final RadioGroup radioGroup;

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
    // radioGroup is the same RadioGroup as optionGroup, so a check listener set through either
    // name acts on one group.
    this.radioGroup = optionGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentScoreBoardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreBoardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_score_board_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreBoardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ok;
      ProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The six radio lookups run in ascending order; with radio_3 and radio_5 both missing, the
      // block breaks at radio_3 and only that id is reported.
      id = R.id.radio_1;
      MaterialRadioButton option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.radio_2;
      MaterialRadioButton option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.radio_3;
      MaterialRadioButton option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.radio_4;
      MaterialRadioButton option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.radio_5;
      MaterialRadioButton option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.radio_6;
      MaterialRadioButton option6 = ViewBindings.findChildViewById(rootView, id);
      if (option6 == null) {
        break missingId;
      }

      // radio_group is looked up last, so it is reported only when all eight earlier children
      // exist.
      id = R.id.radio_group;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FragmentScoreBoardDialogBinding((FrameLayout) rootView, imageView, submitButton, option1, option2, option3, option4, option5, option6, optionGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
