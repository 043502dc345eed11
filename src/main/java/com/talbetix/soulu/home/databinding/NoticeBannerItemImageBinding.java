/*
 * Implements ViewBinding with no fields and no factory methods. getRoot only records paired trace
 * begin and end markers and then returns null, so no view can be reached through this binding.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class NoticeBannerItemImageBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/NoticeBannerItemImageBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/NoticeBannerItemImageBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/NoticeBannerItemImageBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/NoticeBannerItemImageBinding");
    return null;
  }
}
