package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.FixDragLayout;

/**
 * Holds the blocked list screen: a refreshable list area, an empty state with its own recycler
 * view and text, a title, and a loading frame.
 */
public final class FragmentBlockedBinding implements ViewBinding {
  @NonNull
  public final RecyclerView emptyRecyclerView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Despite its name, this is a frame layout, not a progress bar widget.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FixDragLayout rootView;

  /**
   * The loading frame is the last argument, while its field is declared mid-class; assignment is
   * by name, so the order does not matter here but does at the call site.
   */
  public FragmentBlockedBinding(@NonNull FixDragLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RecyclerView emptyRecyclerView,
      @NonNull LinearLayout llEmpty, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle,
      @NonNull FrameLayout progressBar) {
    this.rootView = rootView;
    this.emptyRecyclerView = emptyRecyclerView;
    this.flContent = flContent;
    this.llEmpty = llEmpty;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the drag layout root; trace begins and ends stay paired.
   */
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentBlockedBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentBlockedBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentBlockedBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentBlockedBinding");
    return rootView;
  }
}
