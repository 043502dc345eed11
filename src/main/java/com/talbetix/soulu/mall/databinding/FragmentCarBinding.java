/*
 * Gives typed, final references to the root FixDragLayout of the fragment_car layout, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree and calls bind. bind finds list
 * and then swipe_refresh, and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.talbetix.soulu.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.FixDragLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentCarBinding implements ViewBinding {
  @NonNull
  public final FixDragLayout rootView;

  /**
   * Holds the RecyclerView found under R.id.list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the SwipeRefreshLayout found under R.id.swipe_refresh.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentCarBinding(@NonNull FixDragLayout rootView,
      @NonNull RecyclerView content,
      @NonNull SwipeRefreshLayout scroll) {
    this.rootView = rootView;
    this.recyclerView = content;
    this.refreshLayout = scroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentCarBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentCarBinding");
    FixDragLayout fixDragLayout = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentCarBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentCarBinding");
    return fixDragLayout;
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBinding bind(@NonNull View rootView) {
    int id;
    // If list is found but swipe_refresh is not, id holds R.id.swipe_refresh when the loop breaks,
    // and the message names it.
    missingId: {
      id = R.id.list;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The root must be a FixDragLayout, or this cast throws ClassCastException.
      return new FragmentCarBinding((FixDragLayout) rootView, content, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
