/*
 * Binds the flash photo layout, a FrameLayout root holding an image view, a status text and an
 * overlay view. inflate builds the tree and passes it to bind, which treats the root itself as
 * flashPhotoContainer and then looks up the three children in order. It returns a binding when all
 * are present and otherwise throws with the first missing ID's resource name.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterFlashPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout flashPhotoContainer;

  @NonNull
  public final ImageView ivFlashPhoto;

  @NonNull
  public final TextView tvFlashStatus;

  @NonNull
  public final View viewOverlay;

  private MessageAdapterFlashPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flashPhotoContainer, @NonNull ImageView ivFlashPhoto,
      @NonNull TextView tvFlashStatus, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.flashPhotoContainer = flashPhotoContainer;
    this.ivFlashPhoto = ivFlashPhoto;
    this.tvFlashStatus = tvFlashStatus;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterFlashPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterFlashPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout parameters come from parent while
    // the returned view stays the root needed by bind.
    View root = inflater.inflate(R.layout.message_adapter_flash_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterFlashPhotoBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast throws ClassCastException for a root that is not a FrameLayout, before any child
      // lookup runs.
      FrameLayout flashPhotoContainer = (FrameLayout) rootView;

      id = R.id.iv_flash_photo;
      ImageView ivFlashPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashPhoto == null) {
        break missingId;
      }

      id = R.id.tv_flash_status;
      TextView tvFlashStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashStatus == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      // Typed as a plain View, so a view of any class with this ID satisfies the lookup.
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      return new MessageAdapterFlashPhotoBinding((FrameLayout) rootView, flashPhotoContainer,
          ivFlashPhoto, tvFlashStatus, viewOverlay);
    }
    // For example, if view_overlay is missing while the other two are present, id still holds the
    // value from its last assignment and the message names view_overlay's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
