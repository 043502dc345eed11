package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binds only a root layout and exposes no child views.
 */
public final class FragmentCertificationHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentCertificationHelpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the single constraint layout root, keeping the trace begins and ends balanced.
   */
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentCertificationHelpBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentCertificationHelpBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentCertificationHelpBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentCertificationHelpBinding");
    return rootView;
  }
}
