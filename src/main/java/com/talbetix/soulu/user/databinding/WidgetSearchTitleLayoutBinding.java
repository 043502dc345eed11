/*
 * Binds the widget_search_title_layout layout to public final fields. Its LinearLayout root holds
 * an EditText under search_input, an AppCompatImageView under search_icon, a TextView under
 * title_text and a View under divider. The single-argument inflate passes a null parent to the
 * three-argument one, which inflates the layout and hands the root to bind. bind resolves the four
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class WidgetSearchTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  public WidgetSearchTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchInput, @NonNull AppCompatImageView searchIcon,
      @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.etInput = searchInput;
    this.searchIcon = searchIcon;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetSearchTitleLayoutBinding");
    // The finally blocks close the inner getRoot trace and then the outer one as the return
    // leaves, so the two begin calls above are each matched.
    try {
      TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetSearchTitleLayoutBinding");
      try {
    return rootView;
      } finally {
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetSearchTitleLayoutBinding");
      }
    } finally {
      TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/WidgetSearchTitleLayoutBinding");
    }
  }

  @NonNull
  public static WidgetSearchTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces a detached root: there is no parent, so none is used for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is a separate addView, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_search_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order search_input, search_icon, title_text, divider. For example, if
      // the first two resolve and title_text does not, the break leaves id at R.id.title_text and
      // divider is never looked up.
      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast only once all four children exist. A root of another type raises a
      // ClassCastException here.
      return new WidgetSearchTitleLayoutBinding((LinearLayout) rootView, searchInput, searchIcon, titleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
