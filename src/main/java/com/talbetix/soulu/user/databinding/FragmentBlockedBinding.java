/*
 * Binds R.layout.fragment_blocked, whose root must be a FixDragLayout. bind resolves eight
 * required children in a fixed order and throws a NullPointerException naming the first missing
 * ID. Otherwise the constructor maps them onto fields, several under names that differ from their
 * IDs: blockedList holds empty_recycler_view, contentFrame holds fl_content, llSort holds
 * ll_empty, and progressBar is a FrameLayout taken from progress_bar.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentBlockedBinding implements ViewBinding {
  @NonNull
  public final RecyclerView blockedList;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout llSort;

  /**
   * Declared as FrameLayout, matching the type bind asks for under R.id.progress_bar, so callers
   * get only FrameLayout methods on it.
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

  @NonNull
  public final TextView tvAdmin;

  /**
   * Parameter order follows bind's lookup order. tvEmpty, tvTitle and tvAdmin are all TextView,
   * and the two FrameLayout arguments sit far apart, so a swapped pair compiles but binds the
   * wrong view.
   */
  public FragmentBlockedBinding(@NonNull FixDragLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RecyclerView emptyRecyclerView,
      @NonNull LinearLayout llEmpty, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle,
      @NonNull FrameLayout progressBar, @NonNull TextView tvAdmin) {
    this.rootView = rootView;
    this.blockedList = emptyRecyclerView;
    this.contentFrame = flContent;
    this.llSort = llEmpty;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.tvAdmin = tvAdmin;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentBlockedBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentBlockedBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentBlockedBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentBlockedBinding");
    return rootView;
  }

  @NonNull
  public static FragmentBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, with the parent supplying layout parameters. A true attachToParent then
   * calls addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fl_content first and tv_admin last, so with several views missing only the earliest in
   * that order is reported. The root is cast to FixDragLayout at the end, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentBlockedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it holds the ID that
    // failed.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.empty_recycler_view;
      RecyclerView emptyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      return new FragmentBlockedBinding((FixDragLayout) rootView, flContent, emptyRecyclerView, llEmpty, refreshLayout, tvEmpty, tvTitle, progressBar, tvAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
