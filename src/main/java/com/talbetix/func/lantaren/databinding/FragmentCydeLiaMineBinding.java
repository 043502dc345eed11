package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.FixDragLayout;

/**
 * Holds the views of the "my themes" fragment: a loading bar, a list and a SwipeRefreshLayout
 * under a FixDragLayout root, which getRoot returns.
 */
public final class FragmentCydeLiaMineBinding implements ViewBinding {
  @NonNull
  public final FixDragLayout rootLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The four arguments are stored as given, with no null check beyond the NonNull annotations.
   */
  public FragmentCydeLiaMineBinding(@NonNull FixDragLayout rootLayout,
      @NonNull ProgressBar loadingBar, @NonNull RecyclerView themeList,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.loadingBar = loadingBar;
    this.themeList = themeList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
