package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.FixDragLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the room list fragment; the root is a FixDragLayout rather than a plain
 * ViewGroup, and getRoot returns it.
 */
public final class FragmentRoomListBinding implements ViewBinding {
  @NonNull
  public final FixDragLayout rootLayout;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each argument is stored unchanged, and the fields are final, so the binding keeps these exact
   * view instances for its lifetime.
   */
  public FragmentRoomListBinding(@NonNull FixDragLayout rootLayout,
      @NonNull RecyclerView roomList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.roomList = roomList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
