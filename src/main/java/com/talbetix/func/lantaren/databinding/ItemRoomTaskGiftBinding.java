/*
 * Binds the task-gift item layout: a ConstraintLayout root with one image and five text views.
 * bind resolves each child id in order and stops at the first missing one, throwing a
 * NullPointerException that names it. Both inflate overloads inflate the layout detached and defer
 * to bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ItemRoomTaskGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView get;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView received;

  @NonNull
  public final TextView time;

  /**
   * Stores the views as passed; only bind checks that each one was found.
   */
  public ItemRoomTaskGiftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull TextView get, @NonNull TextView info, @NonNull ImageView iv,
      @NonNull TextView received, @NonNull TextView time) {
    this.rootView = rootView;
    this.count = count;
    this.get = get;
    this.info = info;
    this.iv = iv;
    this.received = received;
    this.time = time;
  }

  @NonNull
  public static ItemRoomTaskGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // Each null lookup breaks out of this block, skipping the return and reaching the throw with
    // id still holding the view that failed.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.get;
      TextView get = ViewBindings.findChildViewById(rootView, id);
      if (get == null) {
        break missingId;
      }

      // The info and time ids are read from com.appsflyer.R instead of the app's R. These lookups
      // succeed only if the layout's views carry those exact id values.
      id = com.appsflyer.R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.received;
      TextView received = ViewBindings.findChildViewById(rootView, id);
      if (received == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemRoomTaskGiftBinding((ConstraintLayout) rootView, count, get, info, iv,
          received, time);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTaskGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTaskGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_task_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
