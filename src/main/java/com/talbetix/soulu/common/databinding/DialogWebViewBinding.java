/*
 * Gives typed access to the views of the dialog_web_view layout: a FrameLayout root holding a
 * RoundRelativeLayout container, a ProgressBar and a WebView. bind looks up conetnt, progressline
 * and webview in that order. It throws naming the first one absent, and otherwise passes them to
 * the constructor.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.RoundRelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogWebViewBinding implements ViewBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundRelativeLayout webContainer;

  @NonNull
  public final WebView webView;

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
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogWebViewBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogWebViewBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogWebViewBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogWebViewBinding");
    return rootView;
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, then adds the view by hand only
    // when asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebViewBinding bind(@NonNull View rootView) {
    // After a break this still holds the failing id, such as R.id.webview when no WebView is
    // found, which becomes the resource name in the message.
    int id;
    missingId: {
      id = R.id.conetnt;
      // The view under conetnt must be a RoundRelativeLayout, or the assignment cast throws
      // ClassCastException.
      RoundRelativeLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.progressline;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Unlike most layouts here the root is a FrameLayout; a different top element makes this
      // cast throw.
      return new DialogWebViewBinding((FrameLayout) rootView, webContainer, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
