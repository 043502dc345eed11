package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the task gift fragment. Its three task items are nested
 * ItemRoomTaskGiftBinding objects rather than views, each reached through its own binding.
 */
public final class FragmentRoomTaskGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ItemRoomTaskGiftBinding taskItemFirst;

  @NonNull
  public final ItemRoomTaskGiftBinding taskItemSecond;

  @NonNull
  public final ItemRoomTaskGiftBinding taskItemThird;

  /**
   * taskItemFirst, taskItemSecond and taskItemThird share a type and are stored in argument order,
   * so their positions set which item is which.
   */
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
}
