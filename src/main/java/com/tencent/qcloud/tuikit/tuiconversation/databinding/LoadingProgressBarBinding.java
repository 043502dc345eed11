/*
 * Wraps the loading progress bar layout and exposes only its RelativeLayout root. bind looks up no
 * child views; it only rejects a null root and casts the root to RelativeLayout.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class LoadingProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LoadingProgressBarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingProgressBarBinding bind(@NonNull View rootView) {
    // The check still matters despite @NonNull, because that annotation is not enforced at run
    // time; a null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RelativeLayout fails this cast with ClassCastException.
    return new LoadingProgressBarBinding((RelativeLayout) rootView);
  }
}
