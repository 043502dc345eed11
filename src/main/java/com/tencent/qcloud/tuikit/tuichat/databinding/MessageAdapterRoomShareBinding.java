/*
 * Binds the message_adapter_room_share layout, rooted in a ConstraintLayout, to typed fields for
 * an avatar image, a join text and two AppCompatTextView texts. bind finds the four child ids in
 * order and throws a NullPointerException naming the first one missing. inflate reaches the same
 * check after inflating. viewContainer is not looked up: it is the root view itself, so
 * viewContainer and getRoot return the same object.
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

public final class MessageAdapterRoomShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final AppCompatTextView tvRoomDes;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * Private. bind passes the same root object both as rootView and as viewContainer.
   */
  private MessageAdapterRoomShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvJoin,
      @NonNull AppCompatTextView tvRoomDes, @NonNull AppCompatTextView tvRoomName,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvJoin = tvJoin;
    this.tvRoomDes = tvRoomDes;
    this.tvRoomName = tvRoomName;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so the parent only contributes layout parameters
    // here.
    View root = inflater.inflate(R.layout.message_adapter_room_share, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterRoomShareBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a miss reports the missing view.
    int id;
    // Lookups stop at the first null. If tv_room_des is missing, tv_room_name is never checked and
    // the error names tv_room_des.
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

      id = R.id.tv_room_des;
      AppCompatTextView tvRoomDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDes == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The root serves as the container, so no lookup can fail for it. The cast has the same
      // requirement as the one in the return below: the root must be a ConstraintLayout.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      return new MessageAdapterRoomShareBinding((ConstraintLayout) rootView, ivAvatar, tvJoin,
          tvRoomDes, tvRoomName, viewContainer);
    }
    // id holds the id assigned just before the failed lookup, which getResourceName resolves for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
