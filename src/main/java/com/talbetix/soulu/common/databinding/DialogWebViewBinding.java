package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.RoundRelativeLayout;

/**
 * The web view sits inside webContainer, and progressBar is held separately so it can be shown
 * while content loads.
 */
public final class DialogWebViewBinding implements ViewBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundRelativeLayout webContainer;

  @NonNull
  public final WebView webView;

  /**
   * All four views must be non-null; rootView is the FrameLayout returned by getRoot.
   */
  public DialogWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull RoundRelativeLayout webContainer, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Two nested begin calls are matched by two end calls before returning.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogWebViewBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogWebViewBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogWebViewBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogWebViewBinding");
    return rootView;
  }
}
