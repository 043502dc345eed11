/*
 * Binds R.layout.dialog_identity_list, whose root must be a FixDragLayout. bind looks up list,
 * then swipe_refresh, and throws a NullPointerException carrying the first missing ID's resource
 * name. Otherwise it passes both views to the constructor, which stores the root as dragLayout for
 * getRoot to return.
 */
package com.talbetix.soulu.user.databinding;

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

public final class DialogIdentityListBinding implements ViewBinding {
  @NonNull
  public final FixDragLayout dragLayout;

  /**
   * Holds the RecyclerView found under R.id.list. The constructor receives it as listView.
   */
  @NonNull
  public final RecyclerView identityList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The root field is named dragLayout rather than rootView here, and getRoot returns it.
   */
  public DialogIdentityListBinding(@NonNull FixDragLayout dragLayout,
      @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.dragLayout = dragLayout;
    this.identityList = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentityListBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentityListBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentityListBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogIdentityListBinding");
    return dragLayout;
  }

  @NonNull
  public static DialogIdentityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching. addView on parent happens only for a true attachToParent, which
   * needs parent to be non-null.
   */
  @NonNull
  public static DialogIdentityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_identity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentityListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break leaves id naming the view that could not be
    // found.
    missingId: {
      id = R.id.list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FixDragLayout.
      return new DialogIdentityListBinding((FixDragLayout) rootView, listView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
