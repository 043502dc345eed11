package com.talbetix.soulu.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.FixDragLayout;

/**
 * Binds a list screen whose root is a FixDragLayout.
 */
public final class FragmentCarBinding implements ViewBinding {
  @NonNull
  public final FixDragLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentCarBinding(@NonNull FixDragLayout rootView,
      @NonNull RecyclerView content,
      @NonNull SwipeRefreshLayout scroll) {
    this.rootView = rootView;
    // content is the RecyclerView and scroll is the SwipeRefreshLayout.
    this.recyclerView = content;
    this.refreshLayout = scroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Trace calls are nested in pairs, so each begin needs its matching end before the root is
    // returned.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentCarBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentCarBinding");
    FixDragLayout fixDragLayout = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentCarBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentCarBinding");
    return fixDragLayout;
  }

}
