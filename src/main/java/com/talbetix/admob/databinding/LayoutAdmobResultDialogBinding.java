package com.talbetix.admob.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the ad result dialog layout. Every field is assigned once in the constructor
 * and is never null.
 */
public final class LayoutAdmobResultDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView resultText;

  public LayoutAdmobResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.resultText = resultText;
  }

  /**
   * The binding's root is the outer ConstraintLayout, which is what gets attached to a dialog or
   * parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
