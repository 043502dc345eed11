/*
 * Binds the pay share link message layout to typed fields. inflate builds the tree from
 * R.layout.message_adapter_content_pay_share_link and hands it to bind. bind uses the
 * ConstraintLayout root itself as containerView and finds the logo image, the continue text and
 * the x text among its descendants by id. If any of the three is absent, bind throws instead of
 * returning an instance.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentPayShareLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final AppCompatImageView psIvLogo;

  @NonNull
  public final TextView psTvContinue;

  @NonNull
  public final AppCompatTextView psTvX;

  private MessageAdapterContentPayShareLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull AppCompatImageView psIvLogo,
      @NonNull TextView psTvContinue, @NonNull AppCompatTextView psTvX) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.psIvLogo = psIvLogo;
    this.psTvContinue = psTvContinue;
    this.psTvX = psTvX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentPayShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view keeps whatever layout params inflation gives it without a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentPayShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params during inflation. Attaching is done by
    // addView below, exactly once, and a null parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.message_adapter_content_pay_share_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentPayShareLinkBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // containerView is the root itself, not a child found by id, so it and getRoot() are the
      // same object. The cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.ps_iv_logo;
      AppCompatImageView psIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (psIvLogo == null) {
        break missingId;
      }

      id = R.id.ps_tv_continue;
      TextView psTvContinue = ViewBindings.findChildViewById(rootView, id);
      if (psTvContinue == null) {
        break missingId;
      }

      id = R.id.ps_tv_x;
      AppCompatTextView psTvX = ViewBindings.findChildViewById(rootView, id);
      if (psTvX == null) {
        break missingId;
      }

      return new MessageAdapterContentPayShareLinkBinding((ConstraintLayout) rootView,
          containerView, psIvLogo, psTvContinue, psTvX);
    }
    // id keeps the value set just before the failing check. If ps_iv_logo is missing,
    // ps_tv_continue and ps_tv_x are never looked up, and only ps_iv_logo is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
