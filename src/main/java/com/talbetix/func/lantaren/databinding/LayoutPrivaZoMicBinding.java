/*
 * Wraps only the root of the layout_priva_zo_mic view tree, a ConstraintLayout, with no child
 * fields. bind looks up no ids. Its one failure mode is a ClassCastException when the root is
 * another type. Both inflate overloads inflate the layout detached and go through bind, attaching
 * with addView when asked.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutPrivaZoMicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutPrivaZoMicBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivaZoMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivaZoMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. parent must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.layout_priva_zo_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivaZoMicBinding bind(@NonNull View rootView) {
    // With no lookups, every root that casts cleanly produces a binding.
    return new LayoutPrivaZoMicBinding((ConstraintLayout) rootView);
  }
}
