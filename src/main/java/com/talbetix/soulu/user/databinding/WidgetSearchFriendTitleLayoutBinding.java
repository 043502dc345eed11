/*
 * Binds the widget_search_friend_title_layout layout, whose LinearLayout root holds an EditText, a
 * GradientTextView and a plain View, to public final fields. Both inflate overloads end in bind.
 * bind looks up the three children in order and throws a NullPointerException naming the first id
 * it cannot find. The field names differ from the layout ids: etInput comes from et_input,
 * titleText from tv_search and divider from v_place_bar.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class WidgetSearchFriendTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final GradientTextView titleText;

  @NonNull
  public final View divider;

  public WidgetSearchFriendTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchInput, @NonNull GradientTextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.etInput = searchInput;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetSearchFriendTitleLayoutBinding");
    // The nested try/finally blocks run both endTrace calls as the return leaves, inner before
    // outer. Each of the two getRoot begin calls is thus matched.
    try {
      TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetSearchFriendTitleLayoutBinding");
      try {
    return rootView;
      } finally {
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetSearchFriendTitleLayoutBinding");
      }
    } finally {
      TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetSearchFriendTitleLayoutBinding");
    }
  }

  @NonNull
  public static WidgetSearchFriendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root whose layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchFriendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attaching happens through addView, so
    // attachToParent true requires a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_search_friend_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchFriendTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it holding the failing id. For
      // example, if et_input resolves but tv_search does not, the message ends in :id/tv_search
      // and v_place_bar is never searched.
      id = R.id.et_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.tv_search;
      GradientTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_place_bar;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found. A wrong root type
      // throws a ClassCastException here rather than a missing-view error.
      return new WidgetSearchFriendTitleLayoutBinding((LinearLayout) rootView, searchInput, titleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
