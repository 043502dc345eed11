package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the guide layout root and its image, the two linear sections and the progress bar; every
 * field is required to be non-null.
 */
public final class LoginFaliedGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ProgressBar progressBar;

  public LoginFaliedGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideImage, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.guideImage = guideImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Trace calls are nested in pairs, so each begin needs its matching end before the root is
    // returned.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginFaliedGuideLayoutBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginFaliedGuideLayoutBinding");
    ConstraintLayout constraintLayout = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginFaliedGuideLayoutBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginFaliedGuideLayoutBinding");
    return constraintLayout;
  }

}
