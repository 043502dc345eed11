/*
 * Binds the layout_program_monitor view tree: two marquee text views, a nested LinearLayout and
 * two SVGA animation views under a LinearLayout root. bind searches five ids in a fixed order and
 * throws a NullPointerException naming the first one absent. The inflate overloads inflate the
 * layout and pass it to bind, so a returned binding always has all five views.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientColorMarqueeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutProgramMonitorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final GradientColorMarqueeTextView bottomMarqueeText;

  @NonNull
  public final GradientColorMarqueeTextView topMarqueeText;

  @NonNull
  public final SVGAImageView giftSvga;

  @NonNull
  public final SVGAImageView flySvga;

  /**
   * The parameter order (top marquee, bottom layout, bottom marquee, gift, fly) matches bind's
   * lookup order, not the field declaration order. Positional calls must follow it.
   */
  public LayoutProgramMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull GradientColorMarqueeTextView topMarqueeText,
      @NonNull LinearLayout bottomLayout,
      @NonNull GradientColorMarqueeTextView bottomMarqueeText,
      @NonNull SVGAImageView giftSvga,
      @NonNull SVGAImageView flySvga) {
    this.rootView = rootView;
    this.giftSvga = giftSvga;
    this.flySvga = flySvga;
    this.topMarqueeText = topMarqueeText;
    this.bottomLayout = bottomLayout;
    this.bottomMarqueeText = bottomMarqueeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgramMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgramMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches afterwards through addView, which fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_program_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgramMonitorBinding bind(@NonNull View rootView) {
    // Set before each lookup. If both gift_svga and fly_svga are absent, the message names
    // gift_svga, because it is searched first.
    int id;
    missingId: {
      id = R.id.top_marquee_text;
      GradientColorMarqueeTextView topMarqueeText = ViewBindings.findChildViewById(rootView, id);
      if (topMarqueeText == null) {
        break missingId;
      }

      // bottom_layout is looked up among the root's descendants like the other views.
      // bottom_marquee_text is found the same way, whether or not it sits inside this layout.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_marquee_text;
      GradientColorMarqueeTextView bottomMarqueeText = ViewBindings.findChildViewById(rootView, id);
      if (bottomMarqueeText == null) {
        break missingId;
      }

      id = R.id.gift_svga;
      SVGAImageView giftSvga = ViewBindings.findChildViewById(rootView, id);
      if (giftSvga == null) {
        break missingId;
      }

      id = R.id.fly_svga;
      SVGAImageView flySvga = ViewBindings.findChildViewById(rootView, id);
      if (flySvga == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException on this cast.
      return new LayoutProgramMonitorBinding((LinearLayout) rootView, topMarqueeText, bottomLayout, bottomMarqueeText, giftSvga, flySvga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
