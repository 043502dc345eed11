/*
 * Binds the layout_room_type_star_user_item view tree to six typed fields under a ConstraintLayout
 * root. bind looks up each id in a fixed order and throws a NullPointerException naming the first
 * absent one. The inflate overloads inflate the layout and hand it to bind, so every instance has
 * passed all six checks.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.EffectsHeaderView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding for a star-user item in the room-type list.
 */
public final class LayoutRoomTypeStarUserItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final EffectsHeaderView shivAvatar;

  @NonNull
  public final ImageView ivWearDecor;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  /**
   * Despite its name, this field is an ImageView, bound to id text_view4.
   */
  @NonNull
  public final ImageView textView4;

  /**
   * The parameter order matches the field declarations and the lookup order in bind.
   */
  public LayoutRoomTypeStarUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAbstract, @NonNull EffectsHeaderView shivAvatar,
      @NonNull ImageView ivWearDecor, @NonNull LinearLayout llContent, @NonNull TextView tvName,
      @NonNull ImageView textView4) {
    this.rootView = rootView;
    this.tvAbstract = tvAbstract;
    this.shivAvatar = shivAvatar;
    this.ivWearDecor = ivWearDecor;
    this.llContent = llContent;
    this.tvName = tvName;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomTypeStarUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomTypeStarUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. addView attaches when requested
    // and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_room_type_star_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomTypeStarUserItemBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so the exception always names the first id in this order that
    // was not found.
    int id;
    missingId: {
      id = R.id.tv_abstract;
      TextView tvAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvAbstract == null) {
        break missingId;
      }

      // shiv_avatar must be an EffectsHeaderView; a view of another type under that id makes the
      // typed lookup fail with ClassCastException.
      id = R.id.shiv_avatar;
      EffectsHeaderView shivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_wear_decor;
      ImageView ivWearDecor = ViewBindings.findChildViewById(rootView, id);
      if (ivWearDecor == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The view with id text_view4 is read as an ImageView. Changing it in the XML to a TextView
      // that is not an ImageView would break this typed lookup.
      id = R.id.text_view4;
      ImageView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise this cast throws ClassCastException.
      return new LayoutRoomTypeStarUserItemBinding((ConstraintLayout) rootView, tvAbstract, shivAvatar, ivWearDecor, llContent, tvName, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
