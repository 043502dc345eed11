package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Only the root layout is reachable from this binding.
 */
public final class DialogDeleteAccountConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  // Only the root layout is kept; the text views are accepted but not stored.
  public DialogDeleteAccountConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
  }

  /**
   * Returns the linear layout root, with balanced trace calls.
   */
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogDeleteAccountConfirmBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogDeleteAccountConfirmBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogDeleteAccountConfirmBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogDeleteAccountConfirmBinding");
    return rootView;
  }
}
