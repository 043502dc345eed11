package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.EffectsHeaderView;

/**
 * Binding for a star-user item in the room-type list. Only the ConstraintLayout root is exposed,
 * so the other views have to be reached through the root.
 */
public final class LayoutRoomTypeStarUserItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // The child views are accepted but only the root is kept.
  public LayoutRoomTypeStarUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAbstract, @NonNull EffectsHeaderView shivAvatar,
      @NonNull ImageView ivWearDecor, @NonNull LinearLayout llContent, @NonNull TextView tvName,
      @NonNull ImageView textView4) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
