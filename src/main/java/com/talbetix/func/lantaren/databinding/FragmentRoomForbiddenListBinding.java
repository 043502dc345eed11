/*
 * Binds the fragment_room_forbidden_list layout: a LinearLayout root holding a RecyclerView
 * (list_view) and a SwipeRefreshLayout (refresh_layout). inflate creates the tree and calls bind.
 * bind looks up both children in that order and either builds the binding or throws naming the
 * first missing id. The refresh layout is reachable under two field names.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRoomForbiddenListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * All three views must be non-null and are stored as given, with no lookup or check here.
   */
  // The same views under the names their callers read them by.
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * swipeRefresh is set from refreshLayout, so both fields refer to the same instance.
   */
  public FragmentRoomForbiddenListBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.swipeRefresh = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRoomForbiddenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomForbiddenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_forbidden_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomForbiddenListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If list_view is missing, the block breaks here and refresh_layout is never looked up; the
      // message then names list_view.
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless it is a LinearLayout.
      return new FragmentRoomForbiddenListBinding((LinearLayout) rootView, listView, refreshLayout);
    }
    // getResourceName converts the numeric id to its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
