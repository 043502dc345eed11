/*
 * Gives typed access to an avatar image and an SVGA border view inside the effects_header_view
 * layout. bind requires both children. Unlike the other bindings here, it keeps the root as a
 * plain View without a cast, so any root type is accepted.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class EffectsHeaderViewBinding implements ViewBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View rootView;

  @NonNull
  public final SvgaView svgaView;

  /**
   * avatar and avatarImage are both set from avatarImage, so they always name the same
   * CircleImageView.
   */
  public EffectsHeaderViewBinding(@NonNull View rootView, @NonNull CircleImageView avatarImage,
      @NonNull SvgaView svgaView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatar = avatarImage;
    this.svgaView = svgaView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/EffectsHeaderViewBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/EffectsHeaderViewBinding");
    return rootView;
  }

  @NonNull
  public static EffectsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EffectsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but attaches by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.effects_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectsHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar is found under effects_internal_iv_header and the border under svga_border. A
      // wrong type under either id throws ClassCastException at assignment.
      id = R.id.effects_internal_iv_header;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.svga_border;
      SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      return new EffectsHeaderViewBinding(rootView, avatarImage, svgaView);
    }
    // Reached only through a break, with id left at whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
