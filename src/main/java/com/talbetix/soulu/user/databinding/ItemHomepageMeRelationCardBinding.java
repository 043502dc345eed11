/*
 * Binds the item_homepage_me_relation_card layout, a ConstraintLayout holding two CircleImageView
 * avatars, an ImageView and four TextViews. Both inflate overloads delegate to bind, which looks
 * up seven ids in a fixed order and stops at the first one absent with a NullPointerException
 * naming it. The public fields use names that differ from the layout ids: icon_view fills
 * ivHeartCp, and the four tv_left_/tv_right_ views fill tvLevel, tvTitle, tvInvite and
 * tvEmptyDesc. getRoot reaches the root through getRootLayout, and both record trace spans.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemHomepageMeRelationCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final CircleImageView ivAvatarLeft;
  @NonNull
  public final CircleImageView ivAvatarRight;
  @NonNull
  public final ImageView ivHeartCp;
  @NonNull
  public final TextView tvLevel;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvInvite;
  @NonNull
  public final TextView tvEmptyDesc;

  /**
   * The parameters are stored positionally: avatarLeft goes to ivAvatarLeft, avatarRight to
   * ivAvatarRight, iconView to ivHeartCp, tvLeftInfo to tvLevel, tvLeftName to tvTitle,
   * tvRightInfo to tvInvite and tvRightName to tvEmptyDesc. Swapping arguments at a call site
   * silently swaps which view each field points at.
   */
  public ItemHomepageMeRelationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarLeft, @NonNull CircleImageView avatarRight,
      @NonNull ImageView iconView, @NonNull TextView tvLeftInfo, @NonNull TextView tvLeftName,
      @NonNull TextView tvRightInfo, @NonNull TextView tvRightName) {
    this.rootLayout = rootView;
    this.ivAvatarLeft = avatarLeft;
    this.ivAvatarRight = avatarRight;
    this.ivHeartCp = iconView;
    this.tvLevel = tvLeftInfo;
    this.tvTitle = tvLeftName;
    this.tvInvite = tvRightInfo;
    this.tvEmptyDesc = tvRightName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Wraps getRootLayout in a getRoot span, so the inner span of the same name nests inside this
    // one.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemHomepageMeRelationCardBinding");
    ConstraintLayout ret = getRootLayout();
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemHomepageMeRelationCardBinding");
    return ret;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    // The span is opened and closed before the field is read, so it records the call only.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemHomepageMeRelationCardBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemHomepageMeRelationCardBinding");
    return rootLayout;
  }

  @NonNull
  public static ItemHomepageMeRelationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageMeRelationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the return value as the card itself. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_homepage_me_relation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageMeRelationCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar_left, avatar_right, icon_view, tv_left_info, tv_left_name, tv_right_info,
    // tv_right_name. A break leaves id on the first that failed, so only that one is reported.
    missingId: {
      id = R.id.avatar_left;
      // The result is assigned as a CircleImageView, so a view with this id of another type fails
      // with a ClassCastException rather than a null.
      CircleImageView avatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R.id.avatar_right;
      CircleImageView avatarRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_left_info;
      TextView tvLeftInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftInfo == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_right_info;
      TextView tvRightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRightInfo == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemHomepageMeRelationCardBinding((ConstraintLayout) rootView, avatarLeft, avatarRight, iconView, tvLeftInfo, tvLeftName, tvRightInfo, tvRightName);
    }
    // Reports the failing view by resource name, not by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
