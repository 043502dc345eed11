/*
 * Gives typed access to the views of the fragment_dialog_lorde_nia layout: two images, two texts
 * and a ViewPager2 inside a FrameLayout root. bind looks them up in a fixed order and throws
 * naming the first absent id. Otherwise it passes them to the constructor, one field per view.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentDialogLordeNiaBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ViewPager2 packetPager;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameter order differs from field order, and arguments are stored by name. Reordering fields
   * is harmless, but reordering parameters needs the call in bind changed too.
   */
  public FragmentDialogLordeNiaBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull ViewPager2 packetPager) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.packetPager = packetPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaBinding");
    return rootView;
  }

  @NonNull
  public static FragmentDialogLordeNiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLordeNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params without attaching. The view is added by hand only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_lorde_nia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLordeNiaBinding bind(@NonNull View rootView) {
    int id;
    // Field names do not follow ids: iv_about fills bgImage, iv_close fills closeImage, tv_list
    // fills titleText, tv_sent fills subtitleText and vp2 fills packetPager. After a break, id
    // still names the failing one.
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

      id = R.id.tv_list;
      // tv_list and tv_sent must be AppCompatTextView; a plain TextView under either fails the
      // assignment cast.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_sent;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 packetPager = ViewBindings.findChildViewById(rootView, id);
      if (packetPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentDialogLordeNiaBinding((FrameLayout) rootView, bgImage, closeImage, titleText, subtitleText, packetPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
