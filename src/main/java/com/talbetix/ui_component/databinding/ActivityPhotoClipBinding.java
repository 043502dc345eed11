/*
 * View binding of activity_photo_clip. inflate builds the layout and hands the root to bind, which
 * looks up the three required children. If one is absent, bind fails with that view's resource
 * name. The root must be a ConstraintLayout, or the cast in bind throws.
 */
package com.talbetix.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;

/** The photo clip screen: its title bar holder, the crop fragment's container and the confirm button. */
public final class ActivityPhotoClipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout titleBar;

  public ActivityPhotoClipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull FrameLayout container, @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for its layout params. Attaching is done by hand, so the same path
    // serves both values of attachToParent.
    View root = inflater.inflate(R.layout.activity_photo_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoClipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was not found.
    // Views are checked in the order confirm, container, title_bar, and the first missing one is
    // reported.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPhotoClipBinding((ConstraintLayout) rootView, confirm, container, titleBar);
    }
    // getResourceName gives the full name, such as package:id/container when the container is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
