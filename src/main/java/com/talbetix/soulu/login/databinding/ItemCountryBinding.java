package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a country list item. The constructor takes the flag image first and the root last,
 * which differs from the field order.
 */
public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView extraText;

  /**
   * Each argument is stored under its own name, so a swapped pair of TextViews compiles but would
   * bind the wrong views.
   */
  public ItemCountryBinding(@NonNull final ImageView flagImage, @NonNull final TextView nameText,
      @NonNull final TextView codeText,
      @NonNull final TextView extraText, @NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.codeText = codeText;
    this.flagImage = flagImage;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemCountryBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemCountryBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemCountryBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemCountryBinding");
    return rootView;
  }
}
