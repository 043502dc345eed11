/*
 * Binds the fragment_cyde_lia_preview layout: a ConstraintLayout root with an AppCompatImageView
 * (iv_pic) and an SvgaView (svga_view). bind finds both children, fails with the first missing id,
 * and passes them to the constructor. The constructor also exposes the SvgaView under a second
 * field name. inflate creates the view tree and forwards its root to bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
  // The same views under the names their callers read them by.
  @NonNull
  public final SvgaView svgaView;

  /**
   * svgaView is assigned the same object as previewEffect, so the two fields never differ.
   */
  public FragmentCydeLiaPreviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView previewImage, @NonNull SvgaView previewEffect) {
    this.rootLayout = rootLayout;
    this.previewEffect = previewEffect;
    this.previewImage = previewImage;
    this.svgaView = previewEffect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCydeLiaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCydeLiaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only shapes the root's layout parameters; any
    // adding happens on the next line.
    View root = inflater.inflate(R.layout.fragment_cyde_lia_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCydeLiaPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_pic is searched first, so it is the id reported if both views are missing.
      id = R.id.iv_pic;
      AppCompatImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SvgaView previewEffect = ViewBindings.findChildViewById(rootView, id);
      if (previewEffect == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new FragmentCydeLiaPreviewBinding((ConstraintLayout) rootView, previewImage, previewEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
