package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the views of the honor detail screen; two of them are progress bars, so a caller must pick
 * the right field for each.
 */
public final class ActivityUserHonorDetailBinding implements ViewBinding {
  @NonNull
  public final ProgressBar honorProgressBar;

  @NonNull
  public final RecyclerView honorRecycleView;

  @NonNull
  public final View honorReferenceView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The recycler view comes before the progress bars in the argument list, unlike the field order.
   */
  public ActivityUserHonorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView honorRecycleView, @NonNull ProgressBar honorProgressBar,
      @NonNull ProgressBar loadingView, @NonNull View honorReferenceView) {
    this.rootView = rootView;
    this.honorProgressBar = honorProgressBar;
    this.honorRecycleView = honorRecycleView;
    this.honorReferenceView = honorReferenceView;
    this.loadingView = loadingView;
  }

  /**
   * Returns the constraint layout root; the trace begins and ends stay paired.
   */
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserHonorDetailBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserHonorDetailBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserHonorDetailBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserHonorDetailBinding");
    return rootView;
  }
}
