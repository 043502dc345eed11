package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SvgaView;

/**
 * Holds the views of the theme preview fragment: a static image and an SVGA effect view under a
 * ConstraintLayout root.
 */
public final class FragmentCydeLiaPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SvgaView previewEffect;

  @NonNull
  public final AppCompatImageView previewImage;

  /**
   * previewImage comes before previewEffect in the parameters, the reverse of the field order; the
   * two have different types, so a swap would not compile.
   */
  public FragmentCydeLiaPreviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView previewImage, @NonNull SvgaView previewEffect) {
    this.rootLayout = rootLayout;
    this.previewEffect = previewEffect;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
