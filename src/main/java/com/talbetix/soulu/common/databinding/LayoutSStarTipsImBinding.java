package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding that keeps only its LinearLayout root.
 */
public final class LayoutSStarTipsImBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The single argument becomes the value that getRoot returns.
   */
  public LayoutSStarTipsImBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The spans are nested two deep and closed in reverse order before returning.
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutSStarTipsImBinding");
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutSStarTipsImBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutSStarTipsImBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutSStarTipsImBinding");
    return rootView;
  }
}
