/*
 * Maps the horizontal image item layout onto typed fields: a RelativeLayout root holding a
 * FrameLayout container, a CircleImageView and an SVGAImageView. Instances come only from bind,
 * which callers reach either directly or through the inflate overloads. The private constructor
 * only stores the views that bind found.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.ui_component.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ItemHorizontalImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flInParty;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final SVGAImageView inPartySvga;

  private ItemHorizontalImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flInParty, @NonNull CircleImageView imageView,
      @NonNull SVGAImageView inPartySvga) {
    this.rootView = rootView;
    this.flInParty = flInParty;
    this.imageView = imageView;
    this.inPartySvga = inPartySvga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_image, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first missing id, which stays in id for the
    // error message below.
    missingId: {
      id = R.id.fl_in_party;
      FrameLayout flInParty = ViewBindings.findChildViewById(rootView, id);
      if (flInParty == null) {
        break missingId;
      }

      id = R.id.image_view;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.in_party_svga;
      SVGAImageView inPartySvga = ViewBindings.findChildViewById(rootView, id);
      if (inPartySvga == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemHorizontalImageBinding((RelativeLayout) rootView, flInParty, imageView,
          inPartySvga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
