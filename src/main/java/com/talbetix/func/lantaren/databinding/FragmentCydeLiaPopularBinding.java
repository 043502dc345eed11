/*
 * Binds the fragment_cyde_lia_popular layout, a FixDragLayout root holding a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree and calls bind. bind finds theme_list, then
 * refresh_layout, and constructs the binding, or throws naming the first of them that is absent.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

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

public final class FragmentCydeLiaPopularBinding implements ViewBinding {
  @NonNull
  public final FixDragLayout rootLayout;

  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * All three references are fixed at construction; getRoot always returns the FixDragLayout
   * passed here.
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

  @NonNull
  public static FragmentCydeLiaPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCydeLiaPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cyde_lia_popular, parent, false);
    // attachToParent true with a null parent throws from addView, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCydeLiaPopularBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so a break leaves the failed id for the message.
      id = R.id.theme_list;
      RecyclerView themeList = ViewBindings.findChildViewById(rootView, id);
      if (themeList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups return views; the root must be a FixDragLayout or the cast
      // throws.
      return new FragmentCydeLiaPopularBinding((FixDragLayout) rootView, themeList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
