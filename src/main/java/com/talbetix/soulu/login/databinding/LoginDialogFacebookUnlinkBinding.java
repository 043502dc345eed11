package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Binding for the unlink dialog. Like the link dialog, it keeps only the root and the divider
 * view.
 */
public final class LoginDialogFacebookUnlinkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * The text view and the button passed in are discarded; only rootView and dividerView remain
   * available to callers.
   */
  public LoginDialogFacebookUnlinkBinding(@NonNull final FrameLayout rootView, @NonNull final TextView loginText,
      @NonNull final ProgressButton textView2, @NonNull final View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogFacebookUnlinkBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogFacebookUnlinkBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogFacebookUnlinkBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogFacebookUnlinkBinding");
    return rootView;
  }
}
