package com.talbetix.soulu.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.common.widget.SweetSvgaView;
import com.talbetix.ui_component.widget.ProgressButton;
import com.talbetix.ui_component.widget.RadiusImageView;

/**
 * Binds the room card preview, whose root is a ConstraintLayout.
 */
public final class FragmentRoomCardPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView coverImage;

  @NonNull
  public final SweetSvgaView svgaView;

  @NonNull
  public final ProgressButton actionButton;

  @NonNull
  public final SvgaView effectView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView countText;

  public FragmentRoomCardPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView cover, @NonNull SweetSvgaView frame,
      @NonNull ProgressButton ok, @NonNull SvgaView effect,
      @NonNull TextView name, @NonNull TextView level, @NonNull TextView id) {
    this.rootView = rootView;
    this.coverImage = cover;
    // frame is stored as svgaView, ok as actionButton and id as countText.
    this.svgaView = frame;
    this.actionButton = ok;
    this.effectView = effect;
    this.nameText = name;
    this.levelText = level;
    this.countText = id;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This opens one trace level here and getRootLayout opens a second, so the nesting depth
    // matches the other bindings.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentRoomCardPreviewBinding");
    ConstraintLayout rootLayout = getRootLayout();
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentRoomCardPreviewBinding");
    return rootLayout;
  }

  /**
   * Returns the same root as getRoot, typed as ConstraintLayout; it records its trace under the
   * getRoot name.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentRoomCardPreviewBinding");
    ConstraintLayout constraintLayout = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentRoomCardPreviewBinding");
    return constraintLayout;
  }

}
