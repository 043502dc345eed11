package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientColorTextView;

/**
 * Holds the identity search dialog's title, search input, search frame, search icon and gradient
 * text.
 */
public final class DialogIdentitySearchBinding implements ViewBinding {
  @NonNull
  public final GradientColorTextView gradientText;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final ImageView searchView;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments come in a different order than the fields are declared; each is matched by name.
   */
  public DialogIdentitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull EditText searchInput,
      @NonNull FrameLayout searchLayout, @NonNull ImageView searchView,
      @NonNull GradientColorTextView gradientText) {
    this.rootView = rootView;
    this.gradientText = gradientText;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.titleText = titleText;
  }

  /**
   * Delegates to getRootLayout, nesting its trace pair inside this one.
   */
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentitySearchBinding");
    ConstraintLayout layout = getRootLayout();
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentitySearchBinding");
    return layout;
  }

  /**
   * Gives the root with its constraint layout type, so callers need no cast; it returns the same
   * object as getRoot.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentitySearchBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentitySearchBinding");
    return rootView;
  }
}
