/*
 * Wraps the item_home_filter layout, whose LinearLayout root is the only view the binding exposes.
 * No child is looked up by id.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemHomeFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemHomeFilterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeFilterBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeFilterBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeFilterBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeFilterBinding");
    return rootView;
  }

  @NonNull
  public static ItemHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFilterBinding bind(@NonNull View rootView) {
    // bind does no lookups, so its only possible failure is the cast: a root that is not a
    // LinearLayout throws ClassCastException.
    return new ItemHomeFilterBinding((LinearLayout) rootView);
  }
}
