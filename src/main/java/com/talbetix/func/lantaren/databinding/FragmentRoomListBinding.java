/*
 * Binds the fragment_room_list layout: a FixDragLayout root holding a RecyclerView (recycle_view)
 * and a SmartRefreshLayout (swipe_refresh). inflate creates the tree and calls bind. bind finds
 * both children in order and builds the binding, or throws naming the first missing id. The
 * RecyclerView is exposed under two field names.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.FixDragLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRoomListBinding implements ViewBinding {
  @NonNull
  public final FixDragLayout rootLayout;

  @NonNull
  public final RecyclerView roomList;

  /**
   * Found through the id swipe_refresh; the layout must declare a SmartRefreshLayout there, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each argument is stored unchanged, and the fields are final, so the binding keeps these exact
   * view instances for its lifetime.
   */
  // The same views under the names their callers read them by.
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView is set to roomList, giving one RecyclerView two names.
   */
  public FragmentRoomListBinding(@NonNull FixDragLayout rootLayout,
      @NonNull RecyclerView roomList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.roomList = roomList;
    this.refreshLayout = refreshLayout;
    this.recyclerView = roomList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root rather than parent; adding to the
    // parent is done separately below.
    View root = inflater.inflate(R.layout.fragment_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_view;
      RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both ids resolve; the root must be a FixDragLayout.
      return new FragmentRoomListBinding((FixDragLayout) rootView, roomList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
