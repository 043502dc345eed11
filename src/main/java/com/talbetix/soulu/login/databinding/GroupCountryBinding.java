/*
 * Binds the group_country layout: a FrameLayout root holding one text view with id text. The
 * single-argument inflate inflates with no parent and does its own lookup inside trace sections;
 * the three-argument inflate delegates to bind. Both paths require the text view and throw a
 * NullPointerException naming the id when it is absent.
 */
package com.talbetix.soulu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class GroupCountryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView text;

  public GroupCountryBinding(@NonNull final FrameLayout rootView, @NonNull final TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/GroupCountryBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/GroupCountryBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/GroupCountryBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/GroupCountryBinding");
    return rootView;
  }

  @NonNull
  public static GroupCountryBinding inflate(@NonNull final LayoutInflater inflater) {
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/GroupCountryBinding");
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/GroupCountryBinding");
    // No parent is given, so the root gets no container layout params and is not attached.
    final var root = inflater.inflate(R.layout.group_country, null, false);
    TraceLog.beginTrace("bind", "com/talbetix/soulu/login/databinding/GroupCountryBinding");
    // With only one required view there is no labeled block; the id is fixed and the failure is
    // handled inline.
    final int id = R.id.text;
    TextView text = ViewBindings.findChildViewById(root, id);
    if (text == null) {
      String resourceName = root.getResources().getResourceName(id);
      NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(resourceName));
      // The bind section is ended before the exception is thrown.
      TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/GroupCountryBinding");
      throw e;
    }

    // The root must be a FrameLayout for this cast.
    final var rootBinding = new GroupCountryBinding((FrameLayout) root, text);
    TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/GroupCountryBinding");
    // The inflate sections close after bind, in reverse order of opening.
    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/GroupCountryBinding");
    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/GroupCountryBinding");
    return rootBinding;
  }

  @NonNull
  public static GroupCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_country, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCountryBinding bind(@NonNull View rootView) {
    int id;
    // A one-step labeled block keeps the same break-and-report shape as the bindings with several
    // views.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new GroupCountryBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
