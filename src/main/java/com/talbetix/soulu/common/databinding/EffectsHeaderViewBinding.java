package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.CircleImageView;

/**
 * rootView is typed as a plain View here, so callers get no container type from this binding.
 */
public final class EffectsHeaderViewBinding implements ViewBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final View rootView;

  @NonNull
  public final SvgaView svgaView;

  public EffectsHeaderViewBinding(@NonNull View rootView, @NonNull CircleImageView avatarImage,
      @NonNull SvgaView svgaView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.svgaView = svgaView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Unlike the other bindings, only a single begin and end pair wraps this getRoot.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/EffectsHeaderViewBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/EffectsHeaderViewBinding");
    return rootView;
  }
}
