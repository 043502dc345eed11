package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Binding for a dialog layout. The constructor accepts a login text view and a progress button but
 * keeps only the root and the divider.
 */
public final class LoginDialogFacebookBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * loginText and textView2 are accepted but not stored, so they cannot be reached through this
   * binding.
   */
  public LoginDialogFacebookBinding(@NonNull final FrameLayout rootView, @NonNull final TextView loginText,
      @NonNull final ProgressButton textView2, @NonNull final View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogFacebookBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogFacebookBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogFacebookBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogFacebookBinding");
    return rootView;
  }
}
