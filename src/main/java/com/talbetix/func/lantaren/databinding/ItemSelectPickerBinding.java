package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one picker choice; choiceContainer is a LinearLayout separate from rootView, though the
 * same view may be passed for both.
 */
public final class ItemSelectPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView choiceImage;

  @NonNull
  public final LinearLayout choiceContainer;

  @NonNull
  public final TextView choiceText;

  /**
   * Arguments are stored as given with no lookup or check.
   */
  public ItemSelectPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView choiceImage,
      @NonNull LinearLayout choiceContainer, @NonNull TextView choiceText) {
    this.rootView = rootView;
    this.choiceImage = choiceImage;
    this.choiceContainer = choiceContainer;
    this.choiceText = choiceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
