/*
 * Binds the fragment_cyde_lia_mine layout: a FixDragLayout root holding a ProgressBar, a
 * RecyclerView and a SwipeRefreshLayout. bind looks up progress_bar, recycle_view and
 * swipe_refresh in that order and builds the binding from the root. If one of them cannot be
 * found, it throws naming the first such id. inflate wraps LayoutInflater and passes the created
 * root to bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.FixDragLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentCydeLiaMineBinding implements ViewBinding {
  @NonNull
  public final FixDragLayout rootLayout;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Filled from the view with id recycle_view, so the field name and the layout id differ.
   */
  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The four arguments are stored as given, with no null check beyond the NonNull annotations.
   */
  // The same views under the names their callers read them by.
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * swipeRefresh and refreshLayout end up as the same SwipeRefreshLayout instance, so a listener
   * or refreshing state set through either is seen through both.
   */
  public FragmentCydeLiaMineBinding(@NonNull FixDragLayout rootLayout,
      @NonNull ProgressBar loadingBar, @NonNull RecyclerView themeList,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.loadingBar = loadingBar;
    this.themeList = themeList;
    this.refreshLayout = refreshLayout;
    this.swipeRefresh = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCydeLiaMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCydeLiaMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cyde_lia_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCydeLiaMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these three lookups decides which id is named when more than one is missing.
      // With both progress_bar and swipe_refresh absent, only progress_bar is reported.
      id = R.id.progress_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView themeList = ViewBindings.findChildViewById(rootView, id);
      if (themeList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a FixDragLayout.
      return new FragmentCydeLiaMineBinding((FixDragLayout) rootView, loadingBar, themeList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
