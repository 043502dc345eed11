package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding over a LinearLayout root holding two TextView items.
 */
public final class LayoutReportRoomMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only rootView is stored; firstItem and secondItem are accepted but not kept.
   */
  public LayoutReportRoomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstItem, @NonNull TextView secondItem) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The trace calls nest two spans and close both, in reverse order, before the root is
    // returned.
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding");
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding");
    return rootView;
  }
}
