/*
 * Wraps the fragment_active layout, whose root is a LinearLayoutCompat with no child views bound.
 * bind only casts the root, so it never throws for a missing id.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentActiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public FragmentActiveBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  /**
   * Narrows the return type to LinearLayoutCompat and obtains the root through getRootView.
   */
  @Override
  @NonNull
  public final LinearLayoutCompat getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentActiveBinding");
    LinearLayoutCompat root = getRootView();
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentActiveBinding");
    return root;
  }

  @NonNull
  public final LinearLayoutCompat getRootView() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentActiveBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentActiveBinding");
    return rootView;
  }

  @NonNull
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params, then added by hand only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveBinding bind(@NonNull View rootView) {
    // The cast is the only check: a root of any other type throws ClassCastException.
    return new FragmentActiveBinding((LinearLayoutCompat) rootView);
  }
}
