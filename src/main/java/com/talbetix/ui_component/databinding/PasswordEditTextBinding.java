/*
 * View binding for the children of a PasswordEditText. inflate adds the password_edit_text layout
 * into the given parent, and bind then looks for the input and the toggle inside it. So the parent
 * must itself be a PasswordEditText.
 */
package com.talbetix.ui_component.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.ui_component.widget.PasswordEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/** The children of a PasswordEditText (inflated from password_edit_text into the view itself). */
public final class PasswordEditTextBinding implements ViewBinding {
  @NonNull
  private final PasswordEditText rootView;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView passwordToggle;

  public PasswordEditTextBinding(@NonNull PasswordEditText rootView,
      @NonNull EditText passwordInput, @NonNull ImageView passwordToggle) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
    this.passwordToggle = passwordToggle;
  }

  @Override
  @NonNull
  public PasswordEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordEditTextBinding bind(@NonNull View rootView) {
    int id;
    // bind stops at the first missing view, checking password before password_toggle, and reports
    // its resource name.
    missingId: {
      id = R.id.password;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_toggle;
      ImageView passwordToggle = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggle == null) {
        break missingId;
      }

      // The root is cast to PasswordEditText, so binding any other view throws ClassCastException
      // after both children are found.
      return new PasswordEditTextBinding((PasswordEditText) rootView, passwordInput, passwordToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PasswordEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings, a parent is required here, because the layout's views are added
    // into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so bind searches parent's children.
    inflater.inflate(R.layout.password_edit_text, parent);
    return bind(parent);
  }
}
