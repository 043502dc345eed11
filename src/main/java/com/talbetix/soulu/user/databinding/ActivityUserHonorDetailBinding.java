/*
 * Binds the honor-detail screen. inflate builds R.layout.activity_user_honor_detail, and bind
 * resolves four required children in order, throwing a NullPointerException naming the first
 * missing ID, before wrapping them with the ConstraintLayout root. The field names do not follow
 * the IDs: honorRecycleView holds R.id.list, honorProgressBar R.id.loading, loadingView
 * R.id.loading_more and emptyView R.id.status_bar_holder.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityUserHonorDetailBinding implements ViewBinding {
  @NonNull
  public final ProgressBar honorProgressBar;

  @NonNull
  public final RecyclerView honorRecycleView;

  /**
   * Holds whatever view carries R.id.status_bar_holder. The constructor takes it as
   * honorReferenceView and stores it under this name.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Argument order is list, loading, loading_more, then status_bar_holder, which differs from the
   * field order. The two ProgressBar arguments share a type, so swapping them compiles but
   * exchanges the fields.
   */
  public ActivityUserHonorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView honorRecycleView, @NonNull ProgressBar honorProgressBar,
      @NonNull ProgressBar loadingView, @NonNull View honorReferenceView) {
    this.rootView = rootView;
    this.honorProgressBar = honorProgressBar;
    this.honorRecycleView = honorRecycleView;
    this.emptyView = honorReferenceView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserHonorDetailBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserHonorDetailBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserHonorDetailBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserHonorDetailBinding");
    return rootView;
  }

  @NonNull
  public static ActivityUserHonorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the view is inflated with attachToRoot
   * false and then added manually.
   */
  @NonNull
  public static ActivityUserHonorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_honor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHonorDetailBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after a break out of missingId, it names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView honorRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (honorRecycleView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar honorProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (honorProgressBar == null) {
        break missingId;
      }

      id = R.id.loading_more;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.status_bar_holder;
      View honorReferenceView = ViewBindings.findChildViewById(rootView, id);
      if (honorReferenceView == null) {
        break missingId;
      }

      return new ActivityUserHonorDetailBinding((ConstraintLayout) rootView, honorRecycleView, honorProgressBar, loadingView, honorReferenceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
