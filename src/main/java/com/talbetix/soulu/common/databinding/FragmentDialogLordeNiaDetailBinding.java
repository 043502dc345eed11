/*
 * Gives typed access to the views of the fragment_dialog_lorde_nia_detail layout: two images, two
 * texts and a ViewPager2 inside a FrameLayout root. bind requires all five children, checked in a
 * fixed order, and throws naming the first id it cannot find.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentDialogLordeNiaDetailBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ViewPager2 packetPager;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Each argument goes to the field of the same name; there are no aliases.
   */
  public FragmentDialogLordeNiaDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull AppCompatImageView closeImage,
      @NonNull TextView titleText, @NonNull TextView contentText,
      @NonNull ViewPager2 packetPager) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.contentText = contentText;
    this.packetPager = packetPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaDetailBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaDetailBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaDetailBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaDetailBinding");
    return rootView;
  }

  @NonNull
  public static FragmentDialogLordeNiaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLordeNiaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params without attaching. The view is added by hand only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_lorde_nia_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLordeNiaDetailBinding bind(@NonNull View rootView) {
    int id;
    // Field names do not follow ids. iv_about fills bgImage and iv_close fills closeImage, while
    // tv_sub_title fills titleText and tv_title fills contentText, so the title id goes to
    // contentText.
    missingId: {
      id = R.id.iv_about;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // If tv_sub_title is missing, id is left at R.id.tv_sub_title and the exception names that
      // resource, even though the field it feeds is titleText.
      id = R.id.tv_sub_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.vp2;
      // vp2 must be a ViewPager2 or the assignment cast throws ClassCastException.
      ViewPager2 packetPager = ViewBindings.findChildViewById(rootView, id);
      if (packetPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new FragmentDialogLordeNiaDetailBinding((FrameLayout) rootView, bgImage, closeImage, titleText, contentText, packetPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
