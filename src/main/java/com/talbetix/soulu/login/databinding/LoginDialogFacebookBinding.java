/*
 * Binds the login_dialog_facebook layout: a FrameLayout root holding a text view (login_text), a
 * progress button (text_view2) and a divider view (divider_view). bind finds them in that order
 * and passes them to the constructor, which stores the button as ok and the text view as cancel.
 * Any missing view makes bind throw a NullPointerException naming its id.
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

public final class LoginDialogFacebookBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up as a plain View, so any view type with id divider_view is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ProgressButton ok;

  @NonNull
  public final TextView cancel;

  /**
   * The progress button textView2 is the dialog's ok button and loginText its cancel text.
   */
  public LoginDialogFacebookBinding(@NonNull final FrameLayout rootView, @NonNull final TextView loginText,
      @NonNull final ProgressButton textView2, @NonNull final View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.ok = textView2;
    this.cancel = loginText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The paired begin and end calls both close before the root is returned.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogFacebookBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogFacebookBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogFacebookBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogFacebookBinding");
    return rootView;
  }

  @NonNull
  public static LoginDialogFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.login_dialog_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogFacebookBinding bind(@NonNull View rootView) {
    int id;
    // The lookups are login_text, text_view2, then divider_view. For example, a missing text_view2
    // is reported by that id, even though it fills the ok field.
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

      // Arguments follow the constructor's order: root, cancel text, ok button, divider. The root
      // must be a FrameLayout.
      return new LoginDialogFacebookBinding((FrameLayout) rootView, loginText, textView2, dividerView);
    }
    // The id of the first view not found is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
