package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a mini user-info row with a LinearLayout root, four text views and two dividers.
 */
public final class LayoutItemMiniUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  /**
   * The parameter order (dividers first) differs from the field declaration order, so callers must
   * follow the constructor and not the fields.
   */
  public LayoutItemMiniUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull TextView ageText,
      @NonNull TextView idText, @NonNull TextView levelText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.ageText = ageText;
    this.idText = idText;
    this.levelText = levelText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
