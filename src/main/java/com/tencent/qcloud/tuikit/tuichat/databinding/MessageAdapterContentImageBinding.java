/*
 * Binds the image and video message layout to typed fields. inflate builds the tree from
 * R.layout.message_adapter_content_image and passes it to bind. bind finds three required children
 * by id under a FrameLayout root (the image, the duration text and the play button) and stores
 * them with the root in a new instance. Callers that already have an inflated view can call bind
 * directly.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView contentImageIv;

  @NonNull
  public final TextView videoDurationTv;

  @NonNull
  public final AppCompatImageView videoPlayBtn;

  private MessageAdapterContentImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView contentImageIv, @NonNull TextView videoDurationTv,
      @NonNull AppCompatImageView videoPlayBtn) {
    this.rootView = rootView;
    this.contentImageIv = contentImageIv;
    this.videoDurationTv = videoDurationTv;
    this.videoPlayBtn = videoPlayBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets LayoutInflater build layout params for that parent
    // without adding the view. The single add happens below, and only when attachToParent is true,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.message_adapter_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentImageBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.content_image_iv;
      AppCompatImageView contentImageIv = ViewBindings.findChildViewById(rootView, id);
      if (contentImageIv == null) {
        break missingId;
      }

      id = R.id.video_duration_tv;
      TextView videoDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTv == null) {
        break missingId;
      }

      id = R.id.video_play_btn;
      AppCompatImageView videoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, even after all three children were found.
      return new MessageAdapterContentImageBinding((FrameLayout) rootView, contentImageIv,
          videoDurationTv, videoPlayBtn);
    }
    // Reached only through a break, so id holds the first absent child in lookup order. For
    // example, if both video_duration_tv and video_play_btn are missing, the message names
    // video_duration_tv in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
