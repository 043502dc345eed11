package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a hobby group shown as a RecyclerView with a title and a subtitle; the constructor
 * stores references only.
 */
public final class HobbyGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public HobbyGroupBinding(@NonNull final ConstraintLayout rootView, @NonNull final RecyclerView recyclerView,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Paired begin and end calls must stay matched for the trace output to nest correctly.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/HobbyGroupBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/HobbyGroupBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/HobbyGroupBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/HobbyGroupBinding");
    return rootView;
  }
}
