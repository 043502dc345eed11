/*
 * Binds the views of the live room-info item layout, whose root must be a LinearLayout. Both
 * inflate overloads inflate the layout detached, optionally add it to a parent, and then hand the
 * root to bind. bind looks up nine child ids in order and stores them in final fields. A missing
 * id stops the lookups and raises a NullPointerException naming that id.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.FlowLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemRoomInfoLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout roomLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FlowLayout tagsLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  public ItemRoomInfoLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout roomLayout, @NonNull FrameLayout containerLayout,
      @NonNull FlowLayout tagsLayout, @NonNull ImageView cover, @NonNull AppCompatImageView badge,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
    this.rootView = rootView;
    this.roomLayout = roomLayout;
    this.containerLayout = containerLayout;
    this.tagsLayout = tagsLayout;
    this.cover = cover;
    this.badge = badge;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomInfoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true. Inflating with attachToRoot false keeps
   * the returned view as the layout's own root, which is what bind casts.
   */
  @NonNull
  public static ItemRoomInfoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_info_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomInfoLiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with id naming that view.
    // For example, a missing badge skips the four text lookups and the error reports badge.
    missingId: {
      id = R.id.room_layout;
      ConstraintLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.container_layout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      FlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.badge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.third_text_view;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourth_text_view;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      return new ItemRoomInfoLiveBinding((LinearLayout) rootView, roomLayout, containerLayout, tagsLayout, cover, badge, firstTextView, secondTextView, thirdTextView, fourthTextView);
    }
    // Reports the resource name rather than a raw integer, so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
