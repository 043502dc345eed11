/*
 * Gives typed, final references to the root FrameLayout of the fragment_preview layout and five
 * children. inflate builds the tree and calls bind. bind finds img, iv_header, name, nickname and
 * ok in order, then either returns a binding or throws a NullPointerException naming the first id
 * not found.
 */
package com.talbetix.soulu.mall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EffectsHeaderView ivHeader;

  /**
   * Holds the TextView found under R.id.name.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the LightTextViewV2 found under R.id.nickname.
   */
  @NonNull
  public final LightTextViewV2 nickname;

  @NonNull
  public final ProgressButton actionButton;

  public FragmentPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull EffectsHeaderView normalLayout, @NonNull TextView price,
      @NonNull LightTextViewV2 id, @NonNull ProgressButton ok) {
    this.rootView = rootView;
    this.img = image;
    // normalLayout is stored as ivHeader, price as titleText, id as nickname and ok as
    // actionButton.
    this.ivHeader = normalLayout;
    this.titleText = price;
    this.nickname = id;
    this.actionButton = ok;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentPreviewBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentPreviewBinding");
    FrameLayout frameLayout = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentPreviewBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentPreviewBinding");
    return frameLayout;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below is the only attach step, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The checks stop at the first missing view. For example, with img and iv_header found but
    // name absent, the exception names name, and nickname and ok are never searched for.
    missingId: {
      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_header;
      EffectsHeaderView normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.nickname;
      // The result is named idView because id already holds the int resource id being tried.
      LightTextViewV2 idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.ok;
      ProgressButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException; the other
      // arguments follow the lookup order above.
      return new FragmentPreviewBinding((FrameLayout) rootView, image, normalLayout, price, idView, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
