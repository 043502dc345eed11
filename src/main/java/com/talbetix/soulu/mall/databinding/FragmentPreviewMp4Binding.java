package com.talbetix.soulu.mall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.mall.fragment.VideoGiftView;

/**
 * Binds the animated preview layout, holding the cover image, progress bar, SvgaView and
 * VideoGiftView.
 */
public final class FragmentPreviewMp4Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SvgaView svgaView;

  @NonNull
  public final VideoGiftView giftView;

  public FragmentPreviewMp4Binding(@NonNull FrameLayout rootView, @NonNull ImageView preview,
      @NonNull ProgressBar progressBar, @NonNull SvgaView svga,
      @NonNull VideoGiftView video) {
    this.rootView = rootView;
    // preview is stored as coverImage, svga as svgaView and video as giftView.
    this.coverImage = preview;
    this.progressBar = progressBar;
    this.svgaView = svga;
    this.giftView = video;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Trace calls are nested in pairs, so each begin needs its matching end before the root is
    // returned.
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/mall/databinding/FragmentPreviewMp4Binding");
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/mall/databinding/FragmentPreviewMp4Binding");
    FrameLayout frameLayout = rootView;
    TraceLog.endTrace("getRoot", "com/haflla/soulu/mall/databinding/FragmentPreviewMp4Binding");
    TraceLog.endTrace("getRoot", "com/haflla/soulu/mall/databinding/FragmentPreviewMp4Binding");
    return frameLayout;
  }

}
