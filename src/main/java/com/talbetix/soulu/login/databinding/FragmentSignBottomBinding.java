package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the root and two text views of the sign bottom layout; the constructor only stores
 * references and performs no lookup or null check of its own.
 */
public final class FragmentSignBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public FragmentSignBottomBinding(@NonNull final LinearLayoutCompat rootView, @NonNull final TextView firstText,
      @NonNull final TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Two begins followed by two ends keep the trace stack balanced; removing one of a pair
    // without its partner unbalances it.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentSignBottomBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentSignBottomBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentSignBottomBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentSignBottomBinding");
    return rootView;
  }
}
