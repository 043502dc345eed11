package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Binding for a relation card with a ConstraintLayout root. It holds left and right avatars, names
 * and info labels, plus a centre icon. There is no inflate here, so all views come from the
 * constructor.
 */
public final class ItemHomepageMeRelationCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final CircleImageView avatarLeft;
  @NonNull
  public final CircleImageView avatarRight;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView tvLeftInfo;
  @NonNull
  public final TextView tvLeftName;
  @NonNull
  public final TextView tvRightInfo;
  @NonNull
  public final TextView tvRightName;

  public ItemHomepageMeRelationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarLeft, @NonNull CircleImageView avatarRight,
      @NonNull ImageView iconView, @NonNull TextView tvLeftInfo, @NonNull TextView tvLeftName,
      @NonNull TextView tvRightInfo, @NonNull TextView tvRightName) {
    this.rootLayout = rootView;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.iconView = iconView;
    this.tvLeftInfo = tvLeftInfo;
    this.tvLeftName = tvLeftName;
    this.tvRightInfo = tvRightInfo;
    this.tvRightName = tvRightName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemHomepageMeRelationCardBinding");
    // getRootLayout opens and closes its own "getRoot" trace inside this one, so the pairs nest.
    ConstraintLayout ret = getRootLayout();
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemHomepageMeRelationCardBinding");
    return ret;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    // The begin and end come before the return, so reading the field never leaves a trace open.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemHomepageMeRelationCardBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemHomepageMeRelationCardBinding");
    return rootLayout;
  }

}
