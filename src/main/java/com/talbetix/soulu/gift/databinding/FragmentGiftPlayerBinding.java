package com.talbetix.soulu.gift.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.calvofen.widght.VideoGiftView;

/**
 * Holds the views of the gift player fragment layout. It has two RecyclerViews and two
 * ConstraintLayouts, so the constructor order decides which one each field gets.
 */
public final class FragmentGiftPlayerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SvgaView svgaView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VideoGiftView videoGiftView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The order is root, content, svga, image, recyclerView, recyclerView2, video; the fields are
   * declared in a different order.
   */
  public FragmentGiftPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull SvgaView svgaView,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull VideoGiftView videoGiftView) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.svgaView = svgaView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.videoGiftView = videoGiftView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/FragmentGiftPlayerBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/FragmentGiftPlayerBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/FragmentGiftPlayerBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/FragmentGiftPlayerBinding");
    return rootLayout;
  }
}
