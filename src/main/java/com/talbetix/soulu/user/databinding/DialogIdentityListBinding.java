package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.FixDragLayout;

/**
 * The drag layout doubles as the root; there is no separate root field.
 */
public final class DialogIdentityListBinding implements ViewBinding {
  @NonNull
  public final FixDragLayout dragLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The first argument becomes both the drag layout field and the root.
   */
  public DialogIdentityListBinding(@NonNull FixDragLayout dragLayout,
      @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.dragLayout = dragLayout;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the drag layout, since it is the root of this binding.
   */
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentityListBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentityListBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentityListBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentityListBinding");
    return dragLayout;
  }
}
