package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the room type list fragment: one RecyclerView under a FrameLayout root that
 * getRoot returns.
 */
public final class FragmentRoomTypeListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView typeList;

  public FragmentRoomTypeListBinding(@NonNull FrameLayout rootLayout,
      @NonNull RecyclerView typeList) {
    this.rootLayout = rootLayout;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
