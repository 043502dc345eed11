/*
 * Holds typed references to the views of the fragment_set_password layout, so callers look them up
 * only once. A caller either inflates the layout with one of the inflate methods, both of which
 * end in bind, or passes an already inflated root straight to bind. bind finds a progress button,
 * two text views and a password field by id. If any is absent it throws a NullPointerException
 * naming the first missing id; otherwise it passes all four and the root, cast to
 * ConstraintLayout, to the constructor.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.PasswordEditText;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentSetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton submitButton;

  /**
   * bind fills this from the view whose id is error.
   */
  @NonNull
  public final TextView titleText;

  /**
   * bind fills this from the view whose id is number.
   */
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
    // The begin and end calls come in matching pairs with the same method name and class path, and
    // both sections are closed before the root is returned.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentSetPasswordBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentSetPasswordBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentSetPasswordBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentSetPasswordBinding");
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. attachToRoot
    // false keeps the returned view the inflated root rather than the parent, and the root is
    // added by hand below only when asked.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding the missing one. For example, if btn_next is found but error is not, the
    // message names error.
    missingId: {
      id = R.id.btn_next;
      ProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.error;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.number;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      PasswordEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentSetPasswordBinding((ConstraintLayout) rootView, submitButton, titleText, subtitleText, passwordInput);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
