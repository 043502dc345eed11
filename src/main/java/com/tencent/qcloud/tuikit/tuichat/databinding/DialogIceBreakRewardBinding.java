/*
 * Binds the dialog_ice_break_reward layout, a ConstraintLayout root with an SVGAImageView and a
 * GradientColorTextView, to a typed holder. The inflate overloads feed the root into bind, which
 * resolves both views in order and returns the holder or throws naming the first missing id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class DialogIceBreakRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final GradientColorTextView tvDes;

  private DialogIceBreakRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView svgaView, @NonNull GradientColorTextView tvDes) {
    this.rootView = rootView;
    this.svgaView = svgaView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIceBreakRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIceBreakRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here. Attaching happens afterwards through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ice_break_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIceBreakRewardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // findChildViewById is generic, so each result is cast to the declared type on assignment. If
    // a view with the right id but a different class exists, ClassCastException is thrown instead
    // of reaching the missing-view path.
    missingId: {
      id = R.id.svga_view;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.tv_des;
      GradientColorTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout. Both views were non-null by this point.
      return new DialogIceBreakRewardBinding((ConstraintLayout) rootView, svgaView, tvDes);
    }
    // For example, a missing svga_view produces "Missing required view with ID:
    // <package>:id/svga_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
