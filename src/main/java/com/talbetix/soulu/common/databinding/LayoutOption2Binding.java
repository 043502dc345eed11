/*
 * Gives typed access to the views of the layout_option2 resource: its ConstraintLayout root, an
 * ImageView and a TextView. There are two ways to get an instance. inflate builds the tree and
 * hands its root to bind, or a caller passes an already inflated root to bind directly. bind finds
 * each required child by id and throws before constructing anything if one is absent, so every
 * binding that exists has all three fields set.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutOption2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tv;

  public LayoutOption2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tv = tv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot","com/haflla/soulu/common/databinding/LayoutOption2Binding");
    TraceLog.beginTrace("getRoot","com/haflla/soulu/common/databinding/LayoutOption2Binding");
    TraceLog.endTrace("getRoot","com/haflla/soulu/common/databinding/LayoutOption2Binding");
    TraceLog.endTrace("getRoot","com/haflla/soulu/common/databinding/LayoutOption2Binding");
    return rootView;
  }

  @NonNull
  public static LayoutOption2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_option2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOption2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it at the first view not found. For
    // example, with image_view present and text_view absent, the message ends in the text_view
    // resource name, in package:id/text_view form.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutOption2Binding((ConstraintLayout) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
