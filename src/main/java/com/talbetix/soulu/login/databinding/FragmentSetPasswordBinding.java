package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.PasswordEditText;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds the views of the set-password screen; every field is assigned once in the constructor and
 * never reassigned, so callers can read them directly.
 */
public final class FragmentSetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final PasswordEditText passwordInput;

  public FragmentSetPasswordBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ProgressButton submitButton,
      @NonNull final TextView titleText,
      @NonNull final TextView subtitleText,
      @NonNull final PasswordEditText passwordInput) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The trace calls are nested in pairs; each beginTrace must be matched by an endTrace with the
    // same name and path, or the trace nesting is left unbalanced.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentSetPasswordBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentSetPasswordBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentSetPasswordBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentSetPasswordBinding");
    return rootView;
  }
}
