package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SweetSvgaView;

/**
 * Binding for a top app item. frameLayout is a separate FrameLayout from rootView, although both
 * have the same type, so don't swap them when constructing.
 */
public final class SoulAppTopItemViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SweetSvgaView svgaView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * The two FrameLayout parameters come first and are easy to transpose. rootView is the outer one
   * returned by getRoot().
   */
  public SoulAppTopItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull SweetSvgaView svgaView,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.svgaView = svgaView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Two begins mirrored by two ends. Any change must keep them paired.
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/SoulAppTopItemViewBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/SoulAppTopItemViewBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/SoulAppTopItemViewBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/SoulAppTopItemViewBinding");
    return rootView;
  }
}
