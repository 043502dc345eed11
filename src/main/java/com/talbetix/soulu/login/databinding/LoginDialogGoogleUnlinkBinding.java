package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Binds the root and one child view of the unlink dialog; the cancel and ok arguments are accepted
 * but never stored.
 */
public final class LoginDialogGoogleUnlinkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View contentView;

  public LoginDialogGoogleUnlinkBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull ProgressButton ok, @NonNull View vDivider) {
    this.rootView = rootView;
    // The divider passed in is exposed as contentView.
    this.contentView = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Trace calls are nested in pairs, so each begin needs its matching end before returning.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogGoogleUnlinkBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogGoogleUnlinkBinding");
    FrameLayout frameLayout = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogGoogleUnlinkBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogGoogleUnlinkBinding");
    return frameLayout;
  }

}
