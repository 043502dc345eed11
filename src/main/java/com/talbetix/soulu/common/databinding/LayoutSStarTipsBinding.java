package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding over a LinearLayout root; tipsText is the only child reference it keeps.
 */
public final class LayoutSStarTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tipsText;

  /**
   * Both arguments are stored, so callers reach the text view through tipsText.
   */
  public LayoutSStarTipsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tipsText) {
    this.rootView = rootView;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Every begin call has a matching end call, so nothing is left open when the root is returned.
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutSStarTipsBinding");
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutSStarTipsBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutSStarTipsBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutSStarTipsBinding");
    return rootView;
  }
}
