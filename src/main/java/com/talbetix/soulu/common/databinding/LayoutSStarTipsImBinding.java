/*
 * Wraps the root of the layout_s_star_tips_im resource, a LinearLayout, and binds no child views;
 * inflate builds the tree and bind wraps its root.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutSStarTipsImBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutSStarTipsImBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutSStarTipsImBinding");
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutSStarTipsImBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutSStarTipsImBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutSStarTipsImBinding");
    return rootView;
  }

  @NonNull
  public static LayoutSStarTipsImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSStarTipsImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by the explicit addView
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_s_star_tips_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSStarTipsImBinding bind(@NonNull View rootView) {
    // No ids are looked up, so bind cannot fail on a missing child. Its only check is this cast,
    // which throws ClassCastException if the root is not a LinearLayout.
    return new LayoutSStarTipsImBinding((LinearLayout) rootView);
  }
}
