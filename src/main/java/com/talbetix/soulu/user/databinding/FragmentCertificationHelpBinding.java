/*
 * Binds R.layout.fragment_certification_help and exposes only its ConstraintLayout root. bind
 * looks up no children and just casts the view, so a root of another type throws
 * ClassCastException and no missing-view exception is possible. getRoot returns that root after
 * trace markers.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentCertificationHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentCertificationHelpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentCertificationHelpBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentCertificationHelpBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentCertificationHelpBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentCertificationHelpBinding");
    return rootView;
  }

  @NonNull
  public static FragmentCertificationHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching. A true attachToParent then adds the view to parent, which must be
   * non-null.
   */
  @NonNull
  public static FragmentCertificationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_certification_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no ID checks, so any ConstraintLayout is accepted regardless of its children.
   */
  @NonNull
  public static FragmentCertificationHelpBinding bind(@NonNull View rootView) {
    return new FragmentCertificationHelpBinding((ConstraintLayout) rootView);
  }
}
