package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.FixDragLayout;

/**
 * Holds the views of the popular themes fragment; it has the same shape as the "my themes" binding
 * but without the loading bar.
 */
public final class FragmentCydeLiaPopularBinding implements ViewBinding {
  @NonNull
  public final FixDragLayout rootLayout;

  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Arguments map one to one onto the final fields, in declaration order.
   */
  public FragmentCydeLiaPopularBinding(@NonNull FixDragLayout rootLayout,
      @NonNull RecyclerView themeList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.themeList = themeList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
