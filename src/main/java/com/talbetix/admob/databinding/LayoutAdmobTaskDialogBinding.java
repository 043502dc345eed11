package com.talbetix.admob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the ad task dialog layout, with a task list area and a footer below it.
 */
public final class LayoutAdmobTaskDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final LinearLayout taskListLayout;

  /**
   * Arguments are positional: icon, then taskListLayout, then footerLayout. Swapping the two
   * LinearLayouts compiles but binds the wrong views.
   */
  public LayoutAdmobTaskDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull LinearLayout taskListLayout,
      @NonNull LinearLayout footerLayout, @NonNull TextView rewardText) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    this.rewardText = rewardText;
    this.taskListLayout = taskListLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
