/*
 * Gives access to the layout_s_star_tips resource: a LinearLayout root and an AppCompatTextView
 * stored as tipsText. inflate builds the tree and passes its root to bind. bind finds the text
 * view under id tv_s_star_tips and throws NullPointerException naming that id when it is absent.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutSStarTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under id tv_s_star_tips, so the field name and the layout id differ.
   */
  @NonNull
  public final AppCompatTextView tipsText;

  public LayoutSStarTipsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tipsText) {
    this.rootView = rootView;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutSStarTipsBinding");
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutSStarTipsBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutSStarTipsBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutSStarTipsBinding");
    return rootView;
  }

  @NonNull
  public static LayoutSStarTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSStarTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params but not attached. The addView below
    // attaches it, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_s_star_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSStarTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_s_star_tips;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the child
      // lookup.
      return new LayoutSStarTipsBinding((LinearLayout) rootView, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
