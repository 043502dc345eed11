/*
 * Binds the message_adapter_room_share_game layout, rooted in a ConstraintLayout, to an avatar
 * CircleImageView, a join TextView and a room-name AppCompatTextView. It follows an
 * inflate-then-bind path. bind checks the three child ids in order, throws a NullPointerException
 * naming the first one absent, and otherwise returns the binding. viewContainer is not found by
 * lookup: it is the root itself, so it and getRoot refer to one view.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.ui_component.widget.CircleImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterRoomShareGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * Private. bind supplies the root twice, once as rootView and once as viewContainer.
   */
  private MessageAdapterRoomShareGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvJoin,
      @NonNull AppCompatTextView tvRoomName, @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvJoin = tvJoin;
    this.tvRoomName = tvRoomName;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterRoomShareGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterRoomShareGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent can supply layout parameters, then attaches
    // on request below.
    View root = inflater.inflate(R.layout.message_adapter_room_share_game, parent, false);
    // Callers that pass true must pass a parent. A null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterRoomShareGameBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a miss reports the missing view.
    int id;
    // Order matters only for the error. With iv_avatar and tv_join both missing, the message names
    // iv_avatar.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // No lookup is needed for the container, since it is the root. This step can fail only with
      // a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      return new MessageAdapterRoomShareGameBinding((ConstraintLayout) rootView, ivAvatar, tvJoin,
          tvRoomName, viewContainer);
    }
    // id holds the id from the last assignment before the break, which getResourceName resolves to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
