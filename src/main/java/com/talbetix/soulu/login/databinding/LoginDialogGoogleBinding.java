/*
 * Gives typed, final references to the root FrameLayout and three children of the
 * login_dialog_google layout. Both inflate overloads build the layout from its resource and pass
 * the root to bind. bind looks up cancel, ok and v_divider in that order, then either returns a
 * new binding holding them or throws a NullPointerException naming the first id it could not find.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binds the root, the cancel and ok buttons and the divider of the dialog layout.
 */
public final class LoginDialogGoogleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the view found under R.id.v_divider; the constructor stores its vDivider argument here.
   */
  @NonNull
  public final View contentView;
  @NonNull
  public final ProgressButton ok;

  @NonNull
  public final TextView cancel;



  public LoginDialogGoogleBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull ProgressButton ok, @NonNull View vDivider) {
    this.rootView = rootView;
    this.contentView = vDivider;
    this.ok = ok;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogGoogleBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogGoogleBinding");
    FrameLayout frameLayout = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogGoogleBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogGoogleBinding");
    return frameLayout;
  }

  @NonNull
  public static LoginDialogGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach step, so the returned binding's root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on every call, and attaching is done by addView below; when
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.login_dialog_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogGoogleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id just tried, so the message below
    // names it. For example, with cancel and ok found but v_divider absent, the message ends with
    // the v_divider resource name.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      ProgressButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new LoginDialogGoogleBinding((FrameLayout) rootView, cancel, ok, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
