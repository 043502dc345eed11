/*
 * Binds R.layout.dialog_identity_search. bind checks title_text, search_input, search_layout,
 * search_view and gradient_text in that order, throws a NullPointerException naming the first
 * missing one, and otherwise builds the binding around the ConstraintLayout root. getRoot returns
 * the root as a View by delegating to getRootLayout, which returns the same object typed as
 * ConstraintLayout. Some fields are named differently from their IDs, such as fl1 for
 * search_layout and searchIcon for search_view.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogIdentitySearchBinding implements ViewBinding {
  @NonNull
  public final GradientColorTextView gradientText;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchInput;

  /**
   * The FrameLayout found under R.id.search_layout, passed to the constructor as searchLayout.
   */
  @NonNull
  public final FrameLayout fl1;

  /**
   * The ImageView found under R.id.search_view, received as searchView.
   */
  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order follows bind's lookup order rather than the field order.
   */
  public DialogIdentitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull EditText searchInput,
      @NonNull FrameLayout searchLayout, @NonNull ImageView searchView,
      @NonNull GradientColorTextView gradientText) {
    this.rootView = rootView;
    this.gradientText = gradientText;
    this.searchInput = searchInput;
    this.fl1 = searchLayout;
    this.searchIcon = searchView;
    this.titleText = titleText;
  }

  /**
   * Wraps getRootLayout in its own trace section. Both methods label their markers getRoot.
   */
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentitySearchBinding");
    ConstraintLayout layout = getRootLayout();
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentitySearchBinding");
    return layout;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentitySearchBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentitySearchBinding");
    return rootView;
  }

  @NonNull
  public static DialogIdentitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the view is inflated unattached and
   * added with addView afterwards.
   */
  @NonNull
  public static DialogIdentitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_identity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break out of this block leaves the missing view's ID
    // for the message below.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      ImageView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.gradient_text;
      GradientColorTextView gradientText = ViewBindings.findChildViewById(rootView, id);
      if (gradientText == null) {
        break missingId;
      }

      return new DialogIdentitySearchBinding((ConstraintLayout) rootView, titleText, searchInput, searchLayout, searchView, gradientText);
    }
    // The ID becomes its package:id/name resource name. For example, the message ends in
    // id/gradient_text when that view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
