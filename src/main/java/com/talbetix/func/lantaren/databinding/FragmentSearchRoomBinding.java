package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the room search fragment: one result RecyclerView under a FrameLayout root
 * that getRoot returns.
 */
public final class FragmentSearchRoomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView resultList;

  public FragmentSearchRoomBinding(@NonNull FrameLayout rootLayout,
      @NonNull RecyclerView resultList) {
    this.rootLayout = rootLayout;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
