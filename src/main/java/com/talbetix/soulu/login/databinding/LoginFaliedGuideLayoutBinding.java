/*
 * Gives typed, final references to the root ConstraintLayout of the login_falied_guide_layout
 * layout and four of its children. inflate creates the view tree and calls bind. bind finds
 * guide_image, first_layout, second_layout and progress_bar in that order. It returns a binding
 * only when all four are present, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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

  /**
   * Arguments are stored as given, in the same order that bind looks the views up.
   */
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
    // Returns rootView as a View; the paired trace calls wrap the read and leave the value
    // unchanged.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginFaliedGuideLayoutBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginFaliedGuideLayoutBinding");
    ConstraintLayout constraintLayout = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginFaliedGuideLayoutBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginFaliedGuideLayoutBinding");
    return constraintLayout;
  }

  @NonNull
  public static LoginFaliedGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFaliedGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.login_falied_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFaliedGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports exactly that view. For example, if the
    // first three views are found and progress_bar is not, the exception names progress_bar.
    missingId: {
      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new LoginFaliedGuideLayoutBinding((ConstraintLayout) rootView, guideImage, firstLayout, secondLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
