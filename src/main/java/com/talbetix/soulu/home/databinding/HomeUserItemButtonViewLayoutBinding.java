/*
 * Binds home_user_item_button_view_layout, a FrameLayout root with an SVGAImageView and a
 * TextView. Both inflate overloads end in bind. bind checks svga_image and then text_view, and
 * throws naming whichever one is absent first, so a returned binding holds both views.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.opensource.svgaplayer.SVGAImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class HomeUserItemButtonViewLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TextView textView;

  public HomeUserItemButtonViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView svgaImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.svgaImage = svgaImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the stored FrameLayout after balanced begin and end trace calls.
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/HomeUserItemButtonViewLayoutBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/HomeUserItemButtonViewLayoutBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/HomeUserItemButtonViewLayoutBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/HomeUserItemButtonViewLayoutBinding");
    return rootView;
  }

  @NonNull
  public static HomeUserItemButtonViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserItemButtonViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens separately
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_user_item_button_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserItemButtonViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, svga_image is reported because it is checked first.
    missingId: {
      id = R.id.svga_image;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new HomeUserItemButtonViewLayoutBinding((FrameLayout) rootView, svgaImage, textView);
    }
    // Builds the "Missing required view" message from the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
