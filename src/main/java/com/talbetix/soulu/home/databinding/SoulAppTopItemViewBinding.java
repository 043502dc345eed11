/*
 * Binds soul_app_top_item_view: a FrameLayout root containing a second FrameLayout, a
 * SweetSvgaView, subtitle and title TextViews, a content ConstraintLayout and an ImageView. The
 * inflate overloads produce the root and hand it to bind. bind resolves the six children in a
 * fixed order and throws a NullPointerException naming the first one absent, so a returned binding
 * has every field set.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class SoulAppTopItemViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A child FrameLayout separate from rootView, even though both fields have the same type.
   */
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
    // Opens two trace sections, closes both, then returns the root.
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/SoulAppTopItemViewBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/SoulAppTopItemViewBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/SoulAppTopItemViewBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/SoulAppTopItemViewBinding");
    return rootView;
  }

  @NonNull
  public static SoulAppTopItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller is responsible for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoulAppTopItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; a true attachToParent uses addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.soul_app_top_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoulAppTopItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's children, so a frame_layout id placed on the root
      // itself would not satisfy this lookup.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.svga_view;
      // The found view is cast to SweetSvgaView on assignment, so a view of another type with this
      // id throws ClassCastException, not the missing-view error.
      SweetSvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      // subtitle_text is checked before title_text, so if both are absent the message names
      // subtitle_text.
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

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type fails here after all six lookups
      // have succeeded.
      return new SoulAppTopItemViewBinding((FrameLayout) rootView, frameLayout, svgaView, subtitleText, titleText, contentLayout, imageView);
    }
    // The message uses the full resource name of whichever id was current when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
