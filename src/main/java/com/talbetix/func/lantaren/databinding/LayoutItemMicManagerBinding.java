/*
 * Binds the layout_item_mic_manager view tree. It keeps direct views such as the accept and refuse
 * icons, plus two nested bindings built from included sub-layouts. bind walks nine ids in order
 * and stops at the first missing one with a NullPointerException naming it. For sfl and user_age,
 * the found container view is handed to that sub-layout's own bind and the resulting binding is
 * stored instead of the raw view. Both inflate overloads inflate the layout and end in bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.databinding.AutoItemMarkAllTtBinding;
import com.talbetix.soulu.common.databinding.UserItemAgeCommonBinding;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LayoutItemMicManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAccept;

  @NonNull
  public final EffectsHeaderView ivHeader;

  @NonNull
  public final AppCompatImageView ivRefuse;

  /**
   * Binding of the sub-layout found under id sfl, not a plain view. Its own fields reach the
   * children inside that include.
   */
  @NonNull
  public final AutoItemMarkAllTtBinding markAllBinding;

  @NonNull
  public final LightTextViewV2 tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final GradientColorTextView tvOpt;

  /**
   * Binding built from the view with id user_age, so its children are reached through this object.
   */
  @NonNull
  public final UserItemAgeCommonBinding userAgeBinding;

  public LayoutItemMicManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAccept, @NonNull EffectsHeaderView ivHeader,
      @NonNull AppCompatImageView ivRefuse, @NonNull AutoItemMarkAllTtBinding markAllBinding,
      @NonNull LightTextViewV2 tvName, @NonNull AppCompatTextView tvNum,
      @NonNull GradientColorTextView tvOpt, @NonNull UserItemAgeCommonBinding userAgeBinding) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivHeader = ivHeader;
    this.ivRefuse = ivRefuse;
    this.markAllBinding = markAllBinding;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOpt = tvOpt;
    this.userAgeBinding = userAgeBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMicManagerBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labelled block. On failure, the message
    // names exactly the first id that could not be found.
    int id;
    missingId: {
      // barrier_right is required only as a presence check. bind throws without it, but the
      // constructor takes no argument for it.
      id = R.id.barrier_right;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.iv_accept;
      AppCompatImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_header;
      EffectsHeaderView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_refuse;
      AppCompatImageView ivRefuse = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuse == null) {
        break missingId;
      }

      // The include root is fetched as a plain View, null-checked like the others, and only then
      // passed to the nested bind. Nested binding therefore never starts on a missing container.
      id = R.id.sfl;
      View sfl = ViewBindings.findChildViewById(rootView, id);
      if (sfl == null) {
        break missingId;
      }
      AutoItemMarkAllTtBinding markAllBinding = AutoItemMarkAllTtBinding.bind(sfl);

      id = R.id.tv_name;
      LightTextViewV2 tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_opt;
      GradientColorTextView tvOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpt == null) {
        break missingId;
      }

      id = R.id.user_age;
      View userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }
      // As with sfl, the raw view is not kept. Callers use userAgeBinding.getRoot() to reach the
      // container itself.
      UserItemAgeCommonBinding userAgeBinding = UserItemAgeCommonBinding.bind(userAge);

      // Assumes the layout root is a ConstraintLayout; another root type throws ClassCastException
      // on this cast.
      return new LayoutItemMicManagerBinding((ConstraintLayout) rootView, ivAccept, ivHeader,
          ivRefuse, markAllBinding, tvName, tvNum, tvOpt, userAgeBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutItemMicManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMicManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets the optional addView do the attach. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_item_mic_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
