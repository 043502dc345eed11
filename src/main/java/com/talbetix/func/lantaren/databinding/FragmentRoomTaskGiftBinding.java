/*
 * Binds the fragment_room_task_gift layout: a ConstraintLayout root with two ImageViews and three
 * included rows, each wrapped in its own ItemRoomTaskGiftBinding. bind looks up the image views
 * first. It then finds the root view of each row by id and binds it with
 * ItemRoomTaskGiftBinding.bind before the next lookup, and finally constructs this binding. A
 * missing id here throws naming that id, and any exception from a nested bind propagates out of
 * this bind unchanged.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRoomTaskGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  /**
   * Holds a nested binding built from the view with id task_item_first, not the view itself.
   */
  @NonNull
  public final ItemRoomTaskGiftBinding taskItemFirst;

  @NonNull
  public final ItemRoomTaskGiftBinding taskItemSecond;

  @NonNull
  public final ItemRoomTaskGiftBinding taskItemThird;

  public FragmentRoomTaskGiftBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
      @NonNull ItemRoomTaskGiftBinding taskItemFirst,
      @NonNull ItemRoomTaskGiftBinding taskItemSecond,
      @NonNull ItemRoomTaskGiftBinding taskItemThird) {
    this.rootLayout = rootLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.taskItemFirst = taskItemFirst;
    this.taskItemSecond = taskItemSecond;
    this.taskItemThird = taskItemThird;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRoomTaskGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomTaskGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_task_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomTaskGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.task_item_first;
      // The row root is looked up as a plain View and handed to ItemRoomTaskGiftBinding.bind, so
      // only its presence is checked here.
      View taskItemFirstRoot = ViewBindings.findChildViewById(rootView, id);
      if (taskItemFirstRoot == null) {
        break missingId;
      }
      // This nested bind runs before task_item_second is searched, so an exception from it stops
      // bind before later rows are tried and without reaching the missing-id message.
      ItemRoomTaskGiftBinding taskItemFirst = ItemRoomTaskGiftBinding.bind(taskItemFirstRoot);

      id = R.id.task_item_second;
      View taskItemSecondRoot = ViewBindings.findChildViewById(rootView, id);
      if (taskItemSecondRoot == null) {
        break missingId;
      }
      ItemRoomTaskGiftBinding taskItemSecond = ItemRoomTaskGiftBinding.bind(taskItemSecondRoot);

      id = R.id.task_item_third;
      View taskItemThirdRoot = ViewBindings.findChildViewById(rootView, id);
      if (taskItemThirdRoot == null) {
        break missingId;
      }
      ItemRoomTaskGiftBinding taskItemThird = ItemRoomTaskGiftBinding.bind(taskItemThirdRoot);

      // The three nested bindings are passed in row order first, second, third; they share a type,
      // so swapped arguments would compile.
      return new FragmentRoomTaskGiftBinding((ConstraintLayout) rootView, imageFirst, imageSecond, taskItemFirst, taskItemSecond, taskItemThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
