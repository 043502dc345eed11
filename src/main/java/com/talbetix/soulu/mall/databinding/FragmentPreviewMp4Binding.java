/*
 * Gives typed, final references to the root FrameLayout of the fragment_preview_mp4 layout and
 * four children. inflate builds the tree and hands its root to bind. bind finds preview,
 * progress_bar, svga and video in that order. It returns a binding when all four exist, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.talbetix.soulu.mall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.calvofen.widght.VideoGiftView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentPreviewMp4Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the ImageView found under R.id.preview.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the SvgaView found under R.id.svga.
   */
  @NonNull
  public final SvgaView svgaView;

  /**
   * Holds the VideoGiftView found under R.id.video.
   */
  @NonNull
  public final VideoGiftView giftView;

  public FragmentPreviewMp4Binding(@NonNull FrameLayout rootView, @NonNull ImageView preview,
      @NonNull ProgressBar progressBar, @NonNull SvgaView svga,
      @NonNull VideoGiftView video) {
    this.rootView = rootView;
    this.coverImage = preview;
    this.progressBar = progressBar;
    this.svgaView = svga;
    this.giftView = video;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/mall/databinding/FragmentPreviewMp4Binding");
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/mall/databinding/FragmentPreviewMp4Binding");
    FrameLayout frameLayout = rootView;
    TraceLog.endTrace("getRoot", "com/haflla/soulu/mall/databinding/FragmentPreviewMp4Binding");
    TraceLog.endTrace("getRoot", "com/haflla/soulu/mall/databinding/FragmentPreviewMp4Binding");
    return frameLayout;
  }

  @NonNull
  public static FragmentPreviewMp4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewMp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preview_mp4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewMp4Binding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out with id set to its own id. For example, if preview,
    // progress_bar and svga are found but video is not, the exception names video.
    missingId: {
      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.svga;
      SvgaView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.video;
      VideoGiftView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentPreviewMp4Binding((FrameLayout) rootView, preview, progressBar, svga, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
