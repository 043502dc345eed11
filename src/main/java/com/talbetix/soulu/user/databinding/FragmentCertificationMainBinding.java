package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.me.CertificationItemView;

/**
 * Holds three certification item views, one per certification kind, under a constraint layout
 * root.
 */
public final class FragmentCertificationMainBinding implements ViewBinding {
  @NonNull
  public final CertificationItemView privateCertification;

  @NonNull
  public final CertificationItemView publicCertification;

  @NonNull
  public final CertificationItemView realNameCertification;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three item views share one type, so swapping arguments at the call site would bind the
   * wrong certification without any error.
   */
  public FragmentCertificationMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CertificationItemView privateCertification,
      @NonNull CertificationItemView publicCertification,
      @NonNull CertificationItemView realNameCertification) {
    this.rootView = rootView;
    this.privateCertification = privateCertification;
    this.publicCertification = publicCertification;
    this.realNameCertification = realNameCertification;
  }

  /**
   * Returns the root layout, with the trace calls kept in nested pairs.
   */
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentCertificationMainBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentCertificationMainBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentCertificationMainBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentCertificationMainBinding");
    return rootView;
  }
}
