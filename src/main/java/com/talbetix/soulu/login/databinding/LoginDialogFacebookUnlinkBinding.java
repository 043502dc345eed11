/*
 * Binds the login_dialog_facebook_unlink layout, with the same fields as the plain facebook dialog
 * binding but a separate layout resource. Either inflate method builds the tree and hands it to
 * bind. bind requires login_text, text_view2 and divider_view in that order and constructs the
 * binding with the root cast to FrameLayout. Otherwise it throws a NullPointerException naming the
 * first missing id. Callers then reach the two actions through cancel and ok.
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
 * Binding for the unlink dialog: the root, the cancel text, the confirm button and the divider
 * view.
 */
public final class LoginDialogFacebookUnlinkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view type with id divider_view.
   */
  @NonNull
  public final View dividerView;

  /** The cancel text (login_text). */
  @NonNull
  public final TextView cancel;

  /** The confirm button (text_view2). */
  @NonNull
  public final ProgressButton ok;

  /**
   * The parameters follow bind's lookup order, with the root first.
   */
  public LoginDialogFacebookUnlinkBinding(@NonNull final FrameLayout rootView, @NonNull final TextView loginText,
      @NonNull final ProgressButton textView2, @NonNull final View dividerView) {
    this.rootView = rootView;
    this.cancel = loginText;
    this.ok = textView2;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The paired begin and end calls both close before the root is returned.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogFacebookUnlinkBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogFacebookUnlinkBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogFacebookUnlinkBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogFacebookUnlinkBinding");
    return rootView;
  }

  @NonNull
  public static LoginDialogFacebookUnlinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogFacebookUnlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_dialog_facebook_unlink, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogFacebookUnlinkBinding bind(@NonNull View rootView) {
    int id;
    // If login_text is found but text_view2 is not, id is text_view2 at the break, and
    // divider_view is never searched.
    missingId: {
      id = R.id.login_text;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.text_view2;
      ProgressButton textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LoginDialogFacebookUnlinkBinding((FrameLayout) rootView, loginText, textView2, dividerView);
    }
    // Reached only after a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
