/*
 * Binds item_home_video: a ConstraintLayout root with an ImageView, a CircleImageView avatar, and
 * subtitle and title TextViews. Both inflate overloads funnel into bind. bind resolves image_view,
 * avatar_view, subtitle_text and title_text in that order and throws on the first one missing, so
 * no field of a returned binding is null.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public ItemHomeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull CircleImageView avatarView,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root between two nested trace sections that are both closed.
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeVideoBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeVideoBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeVideoBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeVideoBinding");
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is done separately by addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    int id;
    // Check order matters for the message: if both text views are absent, subtitle_text is
    // reported because it comes before title_text.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      // Assigning to CircleImageView casts the found view, so a view with this id of another type
      // throws ClassCastException instead of the missing-view error.
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemHomeVideoBinding((ConstraintLayout) rootView, imageView, avatarView, subtitleText, titleText);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
