/*
 * Binds R.layout.fragment_certification_main, which holds three CertificationItemView children
 * found under layout_avatar_auth, layout_phone_auth and layout_real_person_verify. bind checks
 * them in that order and throws a NullPointerException naming the first missing ID. The
 * constructor stores them as firstItem, secondItem and thirdItem, so the field names carry only
 * position while the IDs say which item is which.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.me.CertificationItemView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentCertificationMainBinding implements ViewBinding {
  @NonNull
  public final CertificationItemView firstItem;

  @NonNull
  public final CertificationItemView secondItem;

  @NonNull
  public final CertificationItemView thirdItem;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * All three item arguments share one type, so the compiler cannot catch a reordering. bind
   * passes the avatar, phone and real-person views in that order, and the constructor maps them to
   * first, second and third.
   */
  public FragmentCertificationMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CertificationItemView privateCertification,
      @NonNull CertificationItemView publicCertification,
      @NonNull CertificationItemView realNameCertification) {
    this.rootView = rootView;
    this.firstItem = privateCertification;
    this.secondItem = publicCertification;
    this.thirdItem = realNameCertification;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentCertificationMainBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentCertificationMainBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentCertificationMainBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentCertificationMainBinding");
    return rootView;
  }

  @NonNull
  public static FragmentCertificationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached. A true attachToParent then requires a non-null parent for
   * addView.
   */
  @NonNull
  public static FragmentCertificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_certification_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificationMainBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves the missing view's ID for the
    // message after the block.
    missingId: {
      id = R.id.layout_avatar_auth;
      CertificationItemView privateCertification = ViewBindings.findChildViewById(rootView, id);
      if (privateCertification == null) {
        break missingId;
      }

      id = R.id.layout_phone_auth;
      CertificationItemView publicCertification = ViewBindings.findChildViewById(rootView, id);
      if (publicCertification == null) {
        break missingId;
      }

      id = R.id.layout_real_person_verify;
      CertificationItemView realNameCertification = ViewBindings.findChildViewById(rootView, id);
      if (realNameCertification == null) {
        break missingId;
      }

      return new FragmentCertificationMainBinding((ConstraintLayout) rootView, privateCertification, publicCertification, realNameCertification);
    }
    // For example, a layout lacking only layout_phone_auth yields a message ending in
    // id/layout_phone_auth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
